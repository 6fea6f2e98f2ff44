/*
 * Shows a searchable list of station categories and returns the user's chosen station to the
 * caller. The list starts with two fixed entries from initEventAndData, can be replaced through
 * showRoomCategoryList, and is filtered as the search text changes. Tapping an entry starts either
 * the room picker or a place search for a result. onActivityResult turns the reply into a result
 * intent and finishes with RESULT_OK. The adapter created in initEventAndData is used by
 * bindListener, afterTextChanged and showRoomCategoryList, so those calls need it to exist first.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.TransRoomCategoryBean;
import com.teldavia.worker.presenter.SwitchRoomCategoryPresenter;
import com.teldavia.worker.presenter.contract.SwitchRoomCategoryContract;
import com.teldavia.worker.ui.adapter.SwitchRoomCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwitchRoomCategoryActivity extends PresenterActivity<SwitchRoomCategoryPresenter> implements SwitchRoomCategoryContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Request codes that onActivityResult uses to tell the room picker's reply from the place
     * search's reply.
     */
    private static final int REQUEST_ROOM = 12;

    private static final int REQUEST_OTHER = 13;

    /**
     * Type codes held by each TransRoomCategoryBean. onItemClick chooses the next screen from
     * them, and TYPE carries them to SwitchRoomActivity.
     */
    public static final String TR_TRANSFORMER = "1";

    public static final String TR_POWERSUPPLY = "2";

    public static final String TR_BOXCHANGE = "3";

    /**
     * Extra keys shared with the screens this activity starts and with its own caller.
     * REQUEST_RESULT carries a TransRoomBean both in the picker's reply and in this activity's
     * result.
     */
    public static final String REQUEST_RESULT = "REQUEST_RESULT";

    public static final String TYPE = "type";

    public static final String POSITION = "POSITION";

    public static final String LOCATION = "LOCATION";

    @BindView(R.id.et_search)
    EditText mSearchView;

    @BindView(R.id.ic_clear)
    ImageView icClear;

    @BindView(R.id.search_results_list)
    RecyclerView mSearchResultsList;

    private SwitchRoomCategoryAdapter adapter;

    /**
     * The full, unfiltered list. An empty search shows it again, and searchCategoryList filters
     * over it.
     */
    private List<TransRoomCategoryBean> mRoomCategoryList;

    /**
     * Set by the presenter through setPowerSupplyCode and copied into the bean built from a
     * place-search reply. It stays null if never set.
     */
    private String powerSupplyCode = null;

    private TransRoomBean resultBean;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_room;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.llyt);
    }

    @Override
    protected void bindListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEventAndData() {
        adapter = new SwitchRoomCategoryAdapter();
        mSearchResultsList.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultsList.setAdapter(adapter);

        mRoomCategoryList = new ArrayList<>();
        mRoomCategoryList.add(new TransRoomCategoryBean(TR_BOXCHANGE, "箱变", "点击在列表中选择箱变"));
        mRoomCategoryList.add(new TransRoomCategoryBean(TR_TRANSFORMER, "配电室", "点击在列表中选择配电室"));
        adapter.setNewData(mRoomCategoryList);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnTextChanged(value = R.id.et_search,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Empty text hides the clear icon and shows the whole list again without running a filter.
        if (editable.length() == 0) {
            icClear.setVisibility(View.INVISIBLE);
            adapter.setNewData(mRoomCategoryList);
        } else {
            // A new Filter is built for each change. Android's Filter runs performFiltering on a
            // worker thread and publishResults on the UI thread, so a result can arrive after the
            // text has changed again.
            Filter staticFilter = new Filter() {

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<TransRoomCategoryBean> list = searchCategoryList(constraint);
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = list;
                    filterResults.count = list.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // A count of zero empties the list and asks the user for a new search term.
                    // Results for text that is no longer in the search box are dropped.
                    if (!constraint.toString().equals(mSearchView.getText().toString())) return;
                    int n = results.count;
                    adapter.setNewData((List<TransRoomCategoryBean>) results.values);
                    if (n == 0) showToast("未搜索到相关内容，请重新输入搜索条件");
                }
            };
            staticFilter.filter(editable.toString());

            // The icon is shown at once, while the filtering itself finishes later.
            icClear.setVisibility(View.VISIBLE);
        }
    }

    private List<TransRoomCategoryBean> searchCategoryList(CharSequence constraint) {
        List<TransRoomCategoryBean> list = new ArrayList<>();
        // Null or empty input yields an empty list. afterTextChanged only filters non-empty text,
        // so that branch is not reached from there.
        if (constraint == null || constraint.length() == 0) return list;
        for (TransRoomCategoryBean bean : mRoomCategoryList) {
            // Matching is a case-sensitive substring test on category or detail. For example,
            // typing 配电 keeps the 配电室 entry and drops 箱变, whose category and detail both lack it.
            if (bean.getCategory().contains(constraint) || bean.getDetail().contains(constraint)) {
                list.add(bean);
            }
        }
        return list;
    }

    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        // Setting empty text goes through the text watcher, so afterTextChanged hides the icon and
        // restores the full list.
        mSearchView.setText("");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TransRoomCategoryBean bean = (TransRoomCategoryBean) adapter.getItem(position);
        String type = bean.getType();
        // Transformer-room and box-change entries open SwitchRoomActivity with the type under
        // TYPE. A power-supply entry opens the place search. Any other type does nothing.
        if (type.equals(TR_TRANSFORMER) || type.equals(TR_BOXCHANGE)) {
            Bundle bundle = new Bundle();
            bundle.putString(TYPE, type);
            readyGoForResult(SwitchRoomActivity.class, REQUEST_ROOM, bundle);
        } else if (type.equals(TR_POWERSUPPLY)) {
            readyGoForResult(PoiKeywordSearchActivity1.class, REQUEST_OTHER);
        }
    }

    @Override
    public void showRoomCategoryList(List<TransRoomCategoryBean> list, String powerSupplyCode) {
        // The given list itself becomes the backing list and gets the two fixed entries appended.
        // The caller's list therefore grows by two, and those entries appear after the
        // presenter's.
        mRoomCategoryList = list;
        mRoomCategoryList.add(new TransRoomCategoryBean(TR_BOXCHANGE, "箱变", "点击在列表中选择箱变"));
        mRoomCategoryList.add(new TransRoomCategoryBean(TR_TRANSFORMER, "配电室", "点击在列表中选择配电室"));
        adapter.setNewData(list);
    }

    @Override
    public void setPowerSupplyCode(String powerSupplyCode) {
        this.powerSupplyCode = powerSupplyCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, such as the user backing out of the picker, leaves this screen open.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            switch (requestCode) {
                case REQUEST_ROOM:
                    // The room picker's bean and type are passed straight through to this
                    // activity's caller.
                    TransRoomBean result = data.getExtras().getParcelable(REQUEST_RESULT);
                    resultBean = result;
                    intent.putExtra(REQUEST_RESULT, result);
                    intent.putExtra(TYPE, data.getExtras().getString(TYPE));
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_OTHER:
                    // The place search returns name, address and coordinates as strings. They go
                    // into a new TransRoomBean along with powerSupplyCode: LOCATION becomes its
                    // address and POSITION its location. They are also returned as separate
                    // extras.
                    String name = data.getExtras().getString("REQUEST_NAME");
                    String location = data.getExtras().getString("LOCATION");
                    String position = data.getExtras().getString("POSITION");
                    TransRoomBean bean = new TransRoomBean();
                    bean.setCode(powerSupplyCode);
                    bean.setName(name);
                    bean.setAddress(location);
                    bean.setLocation(position);
                    resultBean = bean;
                    intent.putExtra("REQUEST_NAME", name);
                    intent.putExtra(REQUEST_RESULT, bean);
                    intent.putExtra(LOCATION, location);
                    intent.putExtra(POSITION, position);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }
}
