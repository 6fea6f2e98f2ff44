/*
 * Step of an operation-record flow that lists a ticket's operation items, lets the user edit,
 * insert and delete them, and saves them. On init it sets up the list and asks the presenter for
 * items. showInfo fills in the ticket number and task, sorts the items by their order value and
 * hands their texts to ItemsAdapter. The adapter edits its list in place as rows are typed into,
 * added or removed, so onNextClick reads the current texts straight from it. onNextClick sends
 * numbered codes and names to the presenter, and on success the host OperationRecordActivity moves
 * to its next step.
 */
package com.teldavia.worker.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.OporderItemsBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.OporderItemsPresenter;
import com.teldavia.worker.presenter.contract.OporderItemsContract;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.activity.OperationRecordActivity;
import com.teldavia.worker.widget.ItemAddRemoveView;
import com.teldavia.worker.widget.RecycleViewDivider;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class OporderAddItemsFragment extends PresenterFragment<OporderItemsPresenter> implements OporderItemsContract.View {


    @BindView(R.id.tv_op_code)
    TextView tvOpCode;
    @BindView(R.id.tv_op_duty)
    TextView tvOpDuty;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Null until showInfo runs; onNextClick takes its other branch while it is still null.
     */
    private ItemsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opoder_items;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        tvNext.setVisibility(View.VISIBLE);
        rvItems.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp45),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp15),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp15),
                0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvItems.setLayoutManager(layoutManager);
        rvItems.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL,
                getContext().getResources().getDimensionPixelSize(R.dimen.dp15), 0));
        mPresenter.getItems();
    }


    @Override
    public void showInfo(OporderItemsBean bean) {
        // A missing number or task is shown as empty text instead of the word "null".
        tvOpCode.setText("操作票编码：" + (bean.getNumber() == null ? "" : bean.getNumber()));
        tvOpDuty.setText(bean.getTask() == null ? "" : bean.getTask());
        List<OporderItemsBean.OperationInfoListBean> operationInfoList = bean.getOperationInfoList();
        // Sorts the returned list in place by the numeric value of each item's order field in
        // ascending order; for example, order values 3, 1, 2 become 1, 2, 3.
        Collections.sort(operationInfoList, new Comparator<OporderItemsBean.OperationInfoListBean>() {
            @Override
            public int compare(OporderItemsBean.OperationInfoListBean o1, OporderItemsBean.OperationInfoListBean
                    o2) {
                return Integer.valueOf(o1.getOrderby()).compareTo(Integer.valueOf(o2.getOrderby()));
            }
        });
        LinkedList<String> items = new LinkedList<>();
        for (OporderItemsBean.OperationInfoListBean item : operationInfoList) {
            items.add(item.getContext());
        }
        // Each call builds a fresh adapter that replaces any earlier one, along with edits made in
        // it.
        adapter = new ItemsAdapter(items);
        rvItems.setAdapter(adapter);
    }

    @Override
    public void showSaveSuccess() {
        showToast("操作项目保存成功");
        // The hosting activity must be an OperationRecordActivity, or this cast throws
        // ClassCastException; the two code getters below rely on the same host.
        OperationRecordActivity operationRecordActivity = (OperationRecordActivity) getActivity();
        operationRecordActivity.toNextFragment();
    }

    @Override
    public String getWorkOporderCode() {
        OperationRecordActivity operationRecordActivity = (OperationRecordActivity) getActivity();
        return operationRecordActivity.getWorkOperationCode();
    }

    @Override
    public String getOperationCode() {
        OperationRecordActivity operationRecordActivity = (OperationRecordActivity) getActivity();
        return operationRecordActivity.getOperationCode();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.tv_next)
    public void onNextClick() {
        // With no items loaded there is nothing to send, so the screen just reports success and
        // closes its activity.
        if (adapter != null) {
            List<String> data = adapter.getData();
            StringBuilder codeBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            // Codes are the 1-based positions of non-empty rows and names are their texts, each
            // followed by a comma except on the last row. For example, ["a", "", "c"] gives "1,3"
            // and "a,c", because the blank row is skipped but still uses up number 2.
            for (int i = 1; i <= data.size(); i++) {
                String s = data.get(i - 1);
                if (!TextUtils.isEmpty(s)) {
                    if (i == data.size()) {
                        codeBuilder.append(i);
                        nameBuilder.append(data.get(i - 1));
                    } else {
                        codeBuilder.append(i + ",");
                        nameBuilder.append(data.get(i - 1) + ",");
                    }
                }
            }
            // A blank last row leaves a trailing comma: ["a", "b", ""] yields "1,2," and "a,b,".
            // Both builders got their commas together, so cutting one character from each keeps
            // them matched; if every row is blank, both strings stay empty.
            if (codeBuilder.length() > 0 && codeBuilder.charAt(codeBuilder.length() - 1) == ',') {
                codeBuilder.setLength(codeBuilder.length() - 1);
                nameBuilder.setLength(nameBuilder.length() - 1);
            }
            mPresenter.saveItems(codeBuilder.toString(), nameBuilder.toString());
        } else {
            showToast("操作项目保存成功");
            getActivity().finish();
        }
    }

    /**
     * Sends a status update for the host's work code through the work-order API on the normal
     * schedulers, with empty success and failure callbacks.
     */
    private void changeStatus() {
        HttpHelper helper = new HttpHelper();
        helper.getRetrofit(WorkOrderApis.class)
                .updateStatus(App.getInstance().getToken(),
                        ((OperationRecordActivity) getActivity()).getWorkCode(), 8, null)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {

                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                });
    }


    /**
     * The row's root view is the ItemAddRemoveView itself, which ItemsAdapter always creates, so
     * this cast matches the holders it builds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddRemoveView view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = (ItemAddRemoveView) itemView;
        }
    }

    /**
     * The backing list is the one passed in and is changed by the row callbacks, which is why
     * getData returns the user's current edits.
     */
    static class ItemsAdapter extends RecyclerView.Adapter<ViewHolder> {

        private LinkedList<String> list = new LinkedList<>();
        /**
         * Position of the most recently inserted row, whose text field gets focus when bound; it
         * starts at 0, so the first row is the focus target until an insert happens.
         */
        private int addItemPosition;

        public ItemsAdapter(LinkedList<String> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAddRemoveView v = new ItemAddRemoveView(parent.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(layoutParams);
            final ViewHolder holder = new ViewHolder(v);
            // Listeners are set once per holder and read the holder's current adapter position on
            // each event, so they follow rows as they are recycled or shifted.
            v.setOnAddOrRemoveListener(new ItemAddRemoveView.OnAddOrRemoveListener() {
                @Override
                public void onAddClick() {
                    int position = holder.getAdapterPosition();
                    // Inserts a blank row right below the tapped one; for example, tapping add on
                    // row 2 puts "" at index 3 and marks index 3 for focus.
                    list.add(position + 1, "");
                    addItemPosition = position + 1;
                    // A full refresh rebinds every row, so shifted rows show their new text and
                    // onBindViewHolder can focus the inserted one.
                    notifyDataSetChanged();
                }

                @Override
                public void onRemoveClick() {
                    int position = holder.getAdapterPosition();
                    // A holder that is being removed or not yet laid out reports NO_POSITION, and
                    // removing at that index would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
            v.setOnTextChangedListener(new ItemAddRemoveView.OnTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s) {
                    int position = holder.getAdapterPosition();
                    // Writes each change back into the list so the saved data matches what is on
                    // screen.
                    list.set(position, s.toString());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.view.setText(list.get(position));
            if (addItemPosition == position) {
                holder.view.requestTextFocus();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public List<String> getData() {
            return list;
        }
    }


}
