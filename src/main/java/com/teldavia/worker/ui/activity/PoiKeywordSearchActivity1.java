/*
 * Lets the user type a keyword, runs an asynchronous AMap place search for it and lists the hits;
 * tapping a hit ends the screen with RESULT_OK and that place's title, address and coordinates as
 * extras. The keyboard's search key calls search, which starts the query with this activity as
 * listener. onPoiSearched then turns each PoiItem into a LocationBean and replaces the adapter's
 * data. LocationBean keeps the title apart from the combined text, so splitLocation can cut the
 * address off even when the title contains a comma.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.ui.adapter.PoiKeywordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索: places found by keyword; the chosen one goes back as REQUEST_NAME (title), LOCATION
 * (address) and POSITION ("lat,lng").
 */
public class PoiKeywordSearchActivity1 extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_poi)
    RecyclerView rvPoi;

    private PoiKeywordAdapter adapter;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poi_keyword_search;
    }

    @Override
    protected void initEventAndData() {
        setTitle("地点搜索");
        // One line with IME_ACTION_SEARCH gives the keyboard a search key, whose action reaches
        // the editor listener set in bindListener.
        etSearch.setSingleLine(true);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        adapter = new PoiKeywordAdapter();
        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        rvPoi.setAdapter(adapter);
    }

    @Override
    protected void bindListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false and is
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        rvPoi.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter's data is only ever set from onPoiSearched's
                // LocationBean list.
                LocationBean bean = (LocationBean) adapter.getItem(position);
                String[] split = bean.splitLocation();
                Intent intent = new Intent();
                intent.putExtra("REQUEST_NAME", split[0]);
                // A place with no address part yields a one-element split, so LOCATION becomes ""
                // rather than throwing on split[1].
                intent.putExtra("LOCATION", split.length > 1 ? split[1] : "");
                intent.putExtra("POSITION", bean.getPosition());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void search(String keyword) {
        // The caller trims, so a keyword of only spaces also lands here; no progress dialog is
        // opened and no search starts.
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索关键字");
            return;
        }
        showProgressDialog();
        // Empty city and type strings leave the query unrestricted by city or category; only the
        // first page of up to 20 hits is ever requested.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The dialog opened in search is closed on every outcome, before the failure check.
        hideProgressDialog();
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
            showToast("搜索失败");
            return;
        }
        List<LocationBean> list = new ArrayList<>();
        for (PoiItem item : result.getPois()) {
            // A hit without coordinates gets "" as its position; otherwise latitude comes first,
            // e.g. "31.2,121.5".
            String position = item.getLatLonPoint() == null ? "" : item.getLatLonPoint().getLatitude() + "," + item.getLatLonPoint().getLongitude();
            list.add(new LocationBean(item.getTitle(), item.getTitle() + "," + item.getSnippet(), position));
        }
        // An empty result still reaches setNewData below, so the previous hits are cleared, not
        // left on screen.
        if (list.isEmpty()) {
            showToast("没有找到相关地点");
        }
        adapter.setNewData(list);
    }

    /**
     * Single-item lookups are never started in this class, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * One place: location is "title,address", position "lat,lng".
     */
    public static class LocationBean {
        private String location;
        private String position;
        private String name;

        /**
         * This constructor leaves name null, so splitLocation falls back to splitting at the first
         * comma.
         */
        public LocationBean(String location, String position) {
            this.location = location;
            this.position = position;
        }

        public LocationBean(String name, String location, String position) {
            this(location, position);
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Title and address: a known title is cut off whole, so commas in either stay where they
         * are; otherwise the split is at the first comma, and without one there is only a title.
         */
        public String[] splitLocation() {
            // Example with a title: name "A,B", location "A,B,Road 1": 10 > 3, substring(4) gives
            // ["A,B", "Road 1"]. Without a title, "Mall,5 Road,Unit 2" splits into ["Mall", "5
            // Road,Unit 2"].
            return name != null && location.length() > name.length()
                    ? new String[]{name, location.substring(name.length() + 1)}
                    : location.split(",", 2);
        }
    }
}
