/*
 * Lists fifteen fixed rule titles, filters them as the user types, and opens RuleDetailActivity
 * for the tapped one. Each change in the search box runs an Android Filter whose matching is a
 * substring check over the fixed list; the result replaces the adapter's data, and an empty box
 * restores the whole list. The clear icon empties the box, which goes back through the same
 * text-change path. bindListener registers on the adapter that initEventAndData creates.
 */
package com.teldavia.worker.ui.activity;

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
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.bean.RuleSuggestion;
import com.teldavia.worker.ui.adapter.RulesAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RulesActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.et_search)
    EditText mSearchView;
    @BindView(R.id.ic_clear)
    ImageView icClear;
    @BindView(R.id.search_results_list)
    RecyclerView mSearchResultsList;

    private RulesAdapter rulesAdapter;

    /**
     * Master list of title and id pairs; ids "0" to "14" become the category parameter of the
     * detail URL.
     */
    private List<RuleSuggestion> rulesList = new ArrayList<RuleSuggestion>(Arrays.asList(
            new RuleSuggestion("操作票管理制度", "0"),
            new RuleSuggestion("倒闸操作安全管理制度", "1"),
            new RuleSuggestion("防小动物管理制度", "2"),
            new RuleSuggestion("工作监护制度", "3"),
            new RuleSuggestion("配电室工作许可制度", "4"),
            new RuleSuggestion("电气设备事故处理程序", "5"),
            new RuleSuggestion("交接班管理制度", "6"),
            new RuleSuggestion("门禁制度管理", "7"),
            new RuleSuggestion("配电室巡视制度", "8"),
            new RuleSuggestion("设备缺陷管理", "9"),
            new RuleSuggestion("设备验收管理", "10"),
            new RuleSuggestion("消防保卫管理", "11"),
            new RuleSuggestion("电气设备预防实验管理制度", "12"),
            new RuleSuggestion("运行分析管理制度", "13"),
            new RuleSuggestion("值班人员守则", "14")
    ));


    @Override
    protected int getLayout() {
        return R.layout.activity_rules;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void bindListener() {
        // Needs the rulesAdapter created in initEventAndData to be in place already, or this call
        // hits null.
        rulesAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initEventAndData() {

        rulesAdapter = new RulesAdapter(rulesList);
        mSearchResultsList.setAdapter(rulesAdapter);
        mSearchResultsList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick(R.id.ic_back)
    public void onBackClick() {
        finish();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            icClear.setVisibility(View.INVISIBLE);
            // An empty box hides the clear icon and shows every rule again without running the
            // filter.
            rulesAdapter.setNewData(rulesList);
        } else {
            Filter rulesFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // Filter runs this method off the UI thread, then runs publishResults on the
                    // UI thread with what it returns.
                    List<RuleSuggestion> filterlist = searchRulesList(charSequence);
                    FilterResults results = new FilterResults();
                    results.values = filterlist;
                    results.count = filterlist.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence,
                                              FilterResults filterResults) {
                    // Drops results whose query no longer matches the box, so a slow filter for
                    // earlier text cannot overwrite newer results. For example, results for one
                    // typed character are ignored if they arrive after a second character was
                    // typed.
                    if (!mSearchView.getText().toString().equals(charSequence.toString())) {
                        return;
                    }
                    int count = filterResults.count;
                    rulesAdapter.setNewData((List<RuleSuggestion>) filterResults.values);
                    // An empty match still replaces the list, so the user sees no rows plus a
                    // toast.
                    if (count == 0) {
                        showToast("未搜索到相关内容，请重新输入搜索条件");
                    }
                }
            };
            rulesFilter.filter(editable.toString());
            icClear.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ic_clear)
    public void onClearClicked() {
        // Goes through afterTextChanged with empty text, which hides this icon and restores the
        // full list.
        mSearchView.setText("");
    }


    private List<RuleSuggestion> searchRulesList(CharSequence key) {
        List<RuleSuggestion> searchlist = new ArrayList<>();
        // Empty or null keys match nothing, though afterTextChanged only filters non-empty text.
        if (key == null || key.length() == 0) {
            return searchlist;
        }
        for (RuleSuggestion bean : rulesList) {
            // Case-sensitive substring test; a key such as 设备 matches ids 5, 9, 10 and 12, giving
            // four rows.
            if (bean.getRule().contains(key)) {
                searchlist.add(bean);
            }
        }
        return searchlist;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RuleSuggestion bean = (RuleSuggestion) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString(RuleDetailActivity.WEB_TITLE, bean.getRule());
        // The rule id becomes the category query value, so id "3" yields category=3. No type is
        // passed, so the detail screen keeps the default orientation and 100% text.
        bundle.putString(RuleDetailActivity.WEB_URL, "http://rules.example/docs/other/system/index.html?category=" + bean.getId());
        readyGo(RuleDetailActivity.class, bundle);
    }
}
