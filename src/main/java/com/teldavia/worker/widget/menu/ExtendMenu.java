/*
 * Shows menu items as a four-column grid of icon and title cells inside a LinearLayout. A tap goes
 * from the cell's ViewHolder to the adapter's internal listener, which this view installs in its
 * constructor. From there it goes on to the public ItemClickListener, together with the item at
 * that position. setData swaps the list and redraws every cell.
 */
package com.teldavia.worker.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavia.worker.R;

import java.util.List;

public class ExtendMenu extends LinearLayout {

    private RecyclerView rv;
    private Context mContext;
    private RecyclerViewAdapter adapter;

    public ExtendMenu(Context context) {
        super(context);
        init(context);
    }

    public ExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExtendMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated before the RecyclerView is looked up, and the adapter must exist
     * before its listener is bound.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_extend_menu, this, true);
        initView();
        initEvent();
        bindListener();
    }

    private void initView() {
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    private void initEvent() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new RecyclerViewAdapter(mContext);
        rv.setAdapter(adapter);
    }

    private void bindListener() {
        adapter.setOnItemClickListener(new BottomListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (mListener != null) {
                    // The holder's layout position indexes the adapter's current list; with no
                    // listener set the tap is dropped.
                    mListener.onItemClick(v, position, adapter.mDatas.get(position));
                }
            }
        });
    }

    public void setData(List<ExtendMenuItem> datas) {
        adapter.setNewDatas(datas);
        // The adapter keeps the given list itself, so later changes to it show only after another
        // refresh.
        adapter.notifyDataSetChanged();
    }

    private interface BottomListener {
        void onItemClick(View v, int position);
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position, ExtendMenuItem item);
    }

    private ItemClickListener mListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Forwards clicks on the whole cell view to the listener it was given when it was created.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
        private ImageView iv;
        private TextView tv;
        private BottomListener mListener;

        public ViewHolder(View itemView, BottomListener itemListener) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv = (TextView) itemView.findViewById(R.id.tv);
            mListener = itemListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context ctx;
        private List<ExtendMenuItem> mDatas;
        private BottomListener mListener;

        public RecyclerViewAdapter(Context context) {
            this.ctx = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each holder takes the listener the adapter has at creation time, so a listener set
            // later would not reach holders already made.
            return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.extend_menu_item, viewGroup, false), mListener);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.iv.setImageResource(mDatas.get(i).getPicRes());
            viewHolder.tv.setText(mDatas.get(i).getTitle());
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first setData, counts as zero items.
            return mDatas == null ? 0 : mDatas.size();
        }

        public void setNewDatas(List<ExtendMenuItem> datas) {
            mDatas = datas;
        }

        public void setOnItemClickListener(BottomListener listener) {
            mListener = listener;
        }
    }
}
