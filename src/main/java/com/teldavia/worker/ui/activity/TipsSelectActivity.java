/*
 * Lets the user pick customers, trans items or role dictionary entries from a searchable list, and
 * returns the picked names and codes to the caller. getBundleExtras reads the title extra and sets
 * exactly one of the three mode flags, or none if the title matches none of them. initEventAndData
 * then asks the presenter for that mode's list and builds the adapter. The presenter answers
 * through showList, showTransList or showDictList, which mark the preselected items, move them to
 * the top and hand the list to the adapter. The search box filters the full lists into the
 * searched lists, and the select button joins names and codes into a comma-separated result and
 * finishes.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TipsBean;
import com.teldavia.worker.model.bean.TipsCustomerBean;
import com.teldavia.worker.model.bean.TipsDictBean;
import com.teldavia.worker.model.bean.TipsTransBean;
import com.teldavia.worker.presenter.TipsSelectPresenter;
import com.teldavia.worker.presenter.contract.TipsSelectContract;
import com.teldavia.worker.ui.adapter.TipsSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class TipsSelectActivity extends PresenterActivity<TipsSelectPresenter> implements TipsSelectContract.View {
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.selected)
    TextView selectedTv;
    @BindView(R.id.select)
    Button select;
    @BindView(R.id.reselect)
    TextView reselect;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.search)
    EditText search;
    private String title;
    private boolean customer;//是否是选择客户
    private boolean trans;//是否是选择配电室
    private boolean role;//是否是选择角色
    /**
     * In trans and role modes this holds a comma-separated set of names; in customer mode it is
     * compared whole against one company name.
     */
    private String selected;
    /**
     * Filled from the adapter when select is pressed and emptied by reselect; the wildcard type
     * means each element is cast back to its bean type when read.
     */
    private List<? extends TipsBean> selectedTransList = new ArrayList<>();
    private List<? extends TipsBean> selectedRoleList = new ArrayList<>();
    private TipsSelectAdapter adapter;
    /**
     * Rebuilt from scratch on every text change, so each holds only the matches for the current
     * search text.
     */
    private List<TipsTransBean> searchedTransList = new ArrayList<>();
    private List<TipsDictBean> searchedRoleList = new ArrayList<>();
    private List<TipsCustomerBean> searchedCustomerList = new ArrayList<>();
    /**
     * Full lists as delivered by the presenter; the search filters these and never changes them,
     * so clearing the search restores every item.
     */
    private List<? extends TipsBean> transList = new ArrayList<>();
    private List<? extends TipsBean> roleList = new ArrayList<>();
    private List<? extends TipsBean> customerList = new ArrayList<>();
    private String companyCode;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tips_select;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        //1、默认已选中的数据要显示在顶端
        //2、选中状态，取消选中状态
        //3、搜索功能
        title = extras.getString("title");
        // Each check is an exact match against a different fixed string, so at most one flag is
        // set.
        if (title.equals("选择客户")) {
            customer = true;
        }
        if (title.equals("选择配电室")) {
            trans = true;
        }
        if (title.equals("选择角色")) {
            role = true;
        }
        selected = extras.getString("selected");
        companyCode = extras.getString("companyCode");
    }

    @Override
    protected void bindListener() {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the branch for the current mode runs; the other modes' lists stay
                // untouched.
                if (customer) {
                    searchedCustomerList.clear();
                    // Empty search text shows the full list again instead of filtering it.
                    if ("".equals(s.toString())) {
                        adapter.setData(customerList);
                    } else {
                        for (int i = 0;i<customerList.size();i++) {
                            // String.contains is a case-sensitive substring test: typing "ab"
                            // keeps "Cab" but drops "AB".
                            if (((TipsCustomerBean) customerList.get(i)).getCompanyName().contains(s)) {
                                searchedCustomerList.add((TipsCustomerBean) customerList.get(i));
                            }
                        }
                        adapter.setData(searchedCustomerList);
                    }
                } else if (trans) {
                    searchedTransList.clear();
                    if ("".equals(s.toString())) {
                        adapter.setData(transList);
                    } else {
                        for (int i = 0;i<transList.size();i++) {
                            if (((TipsTransBean) transList.get(i)).getName().contains(s)) {
                                searchedTransList.add((TipsTransBean) transList.get(i));
                            }
                        }
                        adapter.setData(searchedTransList);
                    }
                } else if (role) {
                    searchedRoleList.clear();
                    if ("".equals(s.toString())) {
                        adapter.setData(roleList);
                    } else {
                        for (int i = 0;i<roleList.size();i++) {
                            if (((TipsDictBean) roleList.get(i)).getDictValue().contains(s)) {
                                searchedRoleList.add((TipsDictBean) roleList.get(i));
                            }
                        }
                        adapter.setData(searchedRoleList);
                    }
                }
                // The adapter is refreshed after every keystroke, whether the full list or the
                // filtered list was handed over.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle(title);

        // The bottom bar holding the select, reselect and count views is shown only in trans and
        // role modes.
        if (customer) llBottom.setVisibility(View.GONE);
        else llBottom.setVisibility(View.VISIBLE);

        // The flags are set in getBundleExtras, so that must run first; each result comes back
        // through the matching show method.
        if (customer) {
            mPresenter.getCompanyListByUser();
        }
        if (trans) {
            mPresenter.getDistributionListByUser(companyCode);
        }
        if (role) {
            mPresenter.dictData("SEND_MESSAGE");
        }

        // The second argument is false only in customer mode. The adapter must exist before any
        // show method or search text reaches it, because both call setData on it.
        adapter = new TipsSelectAdapter(this,!customer);
        rvItems.setLayoutManager(new LinearLayoutManager(this));
            /*点击事件*/
        adapter.setInterface(new TipsSelectAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                // The count text shows whatever int the adapter passes to onClick.
                selectedTv.setText("已选择(" + position + ")个");
            }
        });
        rvItems.setAdapter(adapter);
    }

    @Override
    public void showTransList(List<TipsTransBean> transList) {
        this.transList = transList;
        int count = 0;
        // Each preselected name found in the list is flagged and moved to the front. With list
        // [X,A,B] and selected "A,B": matching A gives [A,X,B] and count 1, then matching B gives
        // [B,A,X] and count 2, so later names end up above earlier ones.
        String[] split = selected.split(",");
        for (int i = 0;i<split.length;i++) {
            for (int j = 0;j<transList.size();j++) {
                if (transList.get(j).getName().equals(split[i])) {
                    TipsTransBean bean = transList.get(j);
                    bean.selected = true;
                    transList.remove(j);
                    transList.add(0,bean);
                    count++;
                }
            }
        }
        adapter.setData(transList);
        adapter.notifyDataSetChanged();
        // The count is the number of matches found, and it also counts duplicate names in the
        // list.
        selectedTv.setText("已选择(" + (count) + ")个");
    }

    @Override
    public void showList(List<TipsCustomerBean> tipsComBeans) {
        this.customerList = tipsComBeans;
        for (int i = 0;i<tipsComBeans.size();i++) {
            // A single exact name match, not a comma split. Unlike the other two show methods, no
            // count is shown here.
            if (tipsComBeans.get(i).getCompanyName().equals(selected)) {
                TipsCustomerBean bean = tipsComBeans.get(i);
                bean.selected = true;
                tipsComBeans.remove(i);
                tipsComBeans.add(0, bean);
            }
        }
        adapter.setData(tipsComBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDictList(List<TipsDictBean> dictList) {
        this.roleList = dictList;
        int count = 0;
        String[] split = selected.split(",");
        for (int i = 0;i<split.length;i++) {
            for (int j = 0;j<dictList.size();j++) {
                if (dictList.get(j).getDictValue().equals(split[i])) {
                    TipsDictBean bean = dictList.get(j);
                    bean.selected = true;
                    dictList.remove(j);
                    dictList.add(0,bean);
                    count++;
                }
            }
        }
        adapter.setData(dictList);
        adapter.notifyDataSetChanged();
        selectedTv.setText("已选择(" + (count) + ")个");
    }

    @OnClick({R.id.select, R.id.reselect,R.id.tips_select_search_cancel})
    public void onViewclicked(View v) {
        switch (v.getId()) {
            // Names and codes are built in parallel, so the two result strings stay aligned item
            // by item.
            case R.id.select:
                //选择
                Intent intent = new Intent();
                String selectName = "";
                String selectCode = "";
                if (trans) {
                    selectedTransList = adapter.getData();
                    // A comma goes after every item except the last: items A and B give selectName
                    // "A,B" and the matching codes give, for example, "1,2". In customer mode
                    // neither loop runs and both extras stay empty strings.
                    for (int i = 0;i<selectedTransList.size();i++) {
                        TipsTransBean bean = (TipsTransBean) selectedTransList.get(i);
                        // 如果是选择配电室
                        if (i!=selectedTransList.size()-1) {
                            selectName+=bean.getName()+",";
                        selectCode+=bean.getCode()+",";
                        }
                        else {
                            selectName+=bean.getName();
                            selectCode+=bean.getCode();
                        }

                    }

                } else if (role) {
                    selectedRoleList = adapter.getData();
                    for (int i = 0;i<selectedRoleList.size();i++) {
                        TipsDictBean bean = (TipsDictBean) selectedRoleList.get(i);
                        // 如果是选择角色
                        if (i!=selectedRoleList.size()-1) {
                            selectName+=bean.getDictValue()+",";
                            selectCode+=bean.getDictCode()+",";
                        } else {
                            selectName+=bean.getDictValue();
                            selectCode+=bean.getDictCode();
                        }
                    }
                }
                intent.putExtra("selectName", selectName);
                intent.putExtra("selectCode", selectCode);
                // The caller reads the selectName and selectCode extras from the returned intent
                // under RESULT_OK.
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.reselect:
                selectedTv.setText("已选择(0)个");
                // Clears the selected flag on every item of the full list, including items hidden
                // by the current search.
                if (trans) {
                    selectedTransList.clear();
                    for (int i = 0;i<transList.size();i++) {
                        transList.get(i).setSelected(false);
                    }
                    // The full list goes back into the adapter only when no search matches are
                    // held, so a filtered view on screen stays filtered.
                    if (searchedTransList.size() <= 0) {
                        adapter.setData(transList);
                    }
                } else if (role) {
                    selectedRoleList.clear();
                    for (int i = 0;i<roleList.size();i++) {
                        roleList.get(i).setSelected(false);
                    }
                    if (searchedRoleList.size() <= 0) {
                        adapter.setData(roleList);
                    }
                }
                // The adapter's own selection record is cleared as well as the bean flags, then
                // the list is redrawn.
                adapter.removeSelectedData();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tips_select_search_cancel:
                // 清空输入框
                if (!"".equals(search.getText().toString()))
                    search.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void sendNotifySuccess() {

    }
}
