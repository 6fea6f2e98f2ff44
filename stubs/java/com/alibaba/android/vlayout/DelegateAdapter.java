// Stand-in for vlayout's DelegateAdapter (every served vlayout is built on the old support RecyclerView): chains sub-adapters, each laid out by its helper.
package com.alibaba.android.vlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins sub-adapters into one list laid out by a GridLayoutManager whose span count is the least
 * common multiple of the sections' columns, with margins, padding, gaps and backgrounds applied as
 * item offsets and drawing, whereas in vlayout each layout helper lays out its own items.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    /** Index = our view type; entry = {sub-adapter, its view type}. Never reused, so pooled holders stay with their adapter. */
    private final List<Object[]> viewTypes = new ArrayList<>();

    /**
     * Any change in a sub-adapter refreshes the whole list here, unlike vlayout, which forwards
     * the item range change shifted by the section's start position.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /** Margins, padding, gaps and dividers as item offsets; the section background behind its items. */
    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        private final Paint paint = new Paint();
        private final Rect itemOffsets = new Rect();

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(view);
            if (pos != RecyclerView.NO_POSITION && pos < getItemCount()) offsets(outRect, pos, width(parent));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);
                if (pos == RecyclerView.NO_POSITION || pos >= getItemCount()) continue;
                int[] loc = locate(pos);
                LayoutHelper h = helpers.get(loc[0]);
                if (h.bgColor == 0) continue;
                offsets(itemOffsets, pos, width(parent));
                int n = h.spanCount, count = adapters.get(loc[0]).getItemCount();
                int col = loc[1] % n, row = loc[1] / n, rows = (count + n - 1) / n;
                paint.setColor(h.bgColor);
                c.drawRect(child.getLeft() - itemOffsets.left + (col == 0 ? h.marginLeft : 0),
                        child.getTop() - itemOffsets.top + (row == 0 ? h.marginTop : 0),
                        child.getRight() + itemOffsets.right - (col == n - 1 || loc[1] == count - 1 ? h.marginRight : 0),
                        child.getBottom() + itemOffsets.bottom - (row == rows - 1 ? h.marginBottom : 0), paint);
            }
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    /**
     * hasConsistItemType is ignored, so view types always stay separate per sub-adapter, whereas
     * vlayout with true passes the sub-adapters' own types through so that equal types share
     * holders.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int total = DelegateAdapter.this.layoutManager.getSpanCount();
                if (position >= getItemCount()) return total;
                int[] loc = locate(position);
                int n = helpers.get(loc[0]).spanCount, base = total / n;
                // The last item takes the rest of its row, so the next section starts a new row.
                return loc[1] == adapters.get(loc[0]).getItemCount() - 1 ? total - (loc[1] % n) * base : base;
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        add(adapter);
        notifyDataSetChanged();
    }

    public void addAdapters(List<Adapter> list) {
        for (Adapter a : list) add(a);
        notifyDataSetChanged();
    }

    public void clear() {
        for (Adapter a : adapters) a.unregisterAdapterDataObserver(observer);
        adapters.clear();
        helpers.clear();
        updateSpans();
        notifyDataSetChanged();
    }

    private void add(Adapter adapter) {
        if (!adapters.contains(adapter)) adapter.registerAdapterDataObserver(observer);
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        updateSpans();
    }

    /** The grid spans are the least common multiple of all sections' columns. */
    private void updateSpans() {
        int lcm = 1;
        for (LayoutHelper h : helpers) {
            int a = lcm, b = h.spanCount;
            while (b != 0) {
                int t = a % b;
                a = b;
                b = t;
            }
            lcm = lcm / a * h.spanCount;
        }
        layoutManager.setSpanCount(lcm);
    }

    /** {sub-adapter index, position inside it}. */
    private int[] locate(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) return new int[]{i, position};
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private static int width(RecyclerView parent) {
        return parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
    }

    private void offsets(Rect out, int position, int width) {
        int[] loc = locate(position);
        LayoutHelper h = helpers.get(loc[0]);
        int n = h.spanCount, count = adapters.get(loc[0]).getItemCount();
        int col = loc[1] % n, row = loc[1] / n, rows = (count + n - 1) / n;
        float left = h.marginLeft + h.paddingLeft, right = h.marginRight + h.paddingRight;
        // Each column gives up the same share of the insets and gaps, so all columns are equally wide.
        float share = (left + right + (n - 1) * h.hGap) / n;
        float l = left + col * (h.hGap - share), r = share - l;
        if (loc[1] == count - 1 && col < n - 1) {
            r = h.autoExpand ? right : (n - col - 1) * (width / (float) n) + share - l;
        }
        out.set(Math.round(l), row == 0 ? h.marginTop + h.paddingTop : h.vGap,
                Math.round(r), row == rows - 1 ? h.marginBottom + h.paddingBottom : 0);
    }

    @Override
    public int getItemCount() {
        int sum = 0;
        for (Adapter a : adapters) sum += a.getItemCount();
        return sum;
    }

    @Override
    public int getItemViewType(int position) {
        int[] loc = locate(position);
        Adapter a = adapters.get(loc[0]);
        int type = a.getItemViewType(loc[1]);
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == a && (Integer) viewTypes.get(i)[1] == type) return i;
        }
        viewTypes.add(new Object[]{a, type});
        return viewTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] entry = viewTypes.get(viewType);
        return ((Adapter) entry[0]).onCreateViewHolder(parent, (Integer) entry[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] loc = locate(position);
        adapters.get(loc[0]).onBindViewHolder(holder, loc[1]);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(decoration);
    }

    /** A section of the list; its helper says how its items are laid out. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
