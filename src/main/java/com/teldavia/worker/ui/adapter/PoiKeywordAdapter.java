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
        // address. Without a comma neither field is set. The split is the one the picked result
        // gets.
        if (item != null && item.getLocation() != null) {
            String[] split = item.splitLocation();
            if (split.length > 1) {
                helper.setText(R.id.tv_title, split[0]);
                helper.setText(R.id.tv_address, split[1]);
            }
        }
    }
}
