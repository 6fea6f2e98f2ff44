/*
 * Lets the user pick one test-data page from a title and a RecyclerView whose rows come from
 * TestDataPageAapter. The chained setters store the page list, the title, an optional context and
 * the listener, and all of these are read only in onCreateView, so they must be set before the
 * dialog is shown. Tapping a row dismisses the dialog and then passes that row's position to the
 * caller's listener.
 */
package com.teldavia.worker.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.model.bean.TestDataItemList;
import com.teldavia.worker.ui.adapter.TestDataPageAapter;
import com.teldavia.worker.util.ToolDensity;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验数据页选择:标题下列出各页,点选后关闭并回调所选位置
 */
public class TestDataPageDialog extends DialogFragment {

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    /**
     * Starts empty, so a dialog shown without setPageNums lists no rows.
     */
    private List<TestDataItemList.DataBean> pageNums = new ArrayList<>();
    private String title;
    private Context context;
    private OnItemClickListener onItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A context from setThisContext takes priority, and the fragment's own context is used
        // otherwise.
        Context ctx = context != null ? context : getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(ctx);
        int padding = ToolDensity.dip2px(ctx, 12);
        tvTitle.setPadding(padding, padding, padding, padding);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        root.addView(tvTitle);

        TestDataPageAapter adapter = new TestDataPageAapter(ctx);
        // The adapter gets a copy, so later changes to the caller's list do not reach the rows on
        // screen.
        adapter.setData(new ArrayList<>(pageNums));
        adapter.setOnItemClickListener(new TestDataPageAapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Dismiss comes before the callback, so the listener runs while the dialog is
                // already closing.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
        RecyclerView rv = new RecyclerView(ctx);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(adapter);
        root.addView(rv);
        return root;
    }

    public TestDataPageDialog setPageNums(List<TestDataItemList.DataBean> pageNums) {
        this.pageNums = pageNums;
        return this;
    }

    public TestDataPageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TestDataPageDialog setThisContext(Context context) {
        this.context = context;
        return this;
    }

    public TestDataPageDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
