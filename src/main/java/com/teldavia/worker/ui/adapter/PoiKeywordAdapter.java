package com.teldavia.worker.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.ui.activity.PoiKeywordSearchActivity1;

public class PoiKeywordAdapter extends BaseQuickAdapter<PoiKeywordSearchActivity1.LocationBean, BaseViewHolder> {

    public PoiKeywordAdapter() {
        super(R.layout.item_poi_search_location, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiKeywordSearchActivity1.LocationBean item) {
        // The location is "title,address". For example, "A,B" puts A in the title and B in the
        // address. Without a comma neither field is set; commas in the address stay in it, and a
        // known title is cut off whole, as the picked result is.
        if (item != null && item.getLocation() != null) {
            String[] split = item.getName() != null && item.getLocation().length() > item.getName().length()
                    ? new String[]{item.getName(), item.getLocation().substring(item.getName().length() + 1)}
                    : item.getLocation().split(",", 2);
            if (split.length > 1) {
                helper.setText(R.id.tv_title, split[0]);
                helper.setText(R.id.tv_address, split[1]);
            }
        }
    }
}
