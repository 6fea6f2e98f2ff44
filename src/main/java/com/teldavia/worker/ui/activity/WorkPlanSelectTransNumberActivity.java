/*
 * Shows the numbers 1 through 15 as a single-choice list and returns the chosen number to the
 * caller. A tap records the tapped position and redraws the list. The adapter draws the selected
 * mark on the row whose value matches that position. Commit puts the value at that position on the
 * starting intent under TRANS_COUNT and finishes.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkPlanSelectTransNumberActivity extends BaseActivity {
    @BindView(R.id.rcv_select)
    RecyclerView rcvSelect;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    public static final String TRANS_COUNT = "TRANS_COUNT";
    /**
     * Upper bound of the offered numbers; the list holds 1 to this value.
     */
    static final int TRANS_TOTAL_COUNT = 15;
    private List<Integer> allList = new ArrayList<>();
    /**
     * Zero-based position of the chosen row; it starts at 0, so committing without a tap returns
     * 1.
     */
    private int selected = 0;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindListener() {
        rcvSelect.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is redrawn so the old mark clears and the new one appears.
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // Values run from 1 upward, so each row's value is its position plus one.
        for (int i = 1; i <= TRANS_TOTAL_COUNT; i++) {
            allList.add(i);
        }
        setTitle("选择配电室数量");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvSelect.setLayoutManager(manager);
        rcvSelect.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_work_plan_select, allList) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                helper.setText(R.id.tv_name, item.toString());
                // Converts the row value back to its position; with selected 4, only the row
                // showing 5 gets the selected icon.
                if (selected == item - 1) {
                    helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_select_right);
                } else {
                    helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_unselect_right);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_plan_select_number;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void onTvCommitClicked() {
        Intent intent = getIntent();
        // The value at the chosen position is returned, for example 5 when position 4 was tapped.
        intent.putExtra(TRANS_COUNT, allList.get(selected));
        setResult(RESULT_OK, intent);
        finish();
    }
}
