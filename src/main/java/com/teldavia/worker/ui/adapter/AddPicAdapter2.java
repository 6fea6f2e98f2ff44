/*
 * Keeps an editable list of image URLs as AddPicItem entries, in which the ADD_PIC sentinel marks
 * a trailing add tile. Both constructors seed that single placeholder, and refreshItems appends
 * new URLs before it. The delete button removes an entry and restores the placeholder if the list
 * had been full. Each item carries its own showDelete flag, which showDeleteButton toggles and
 * bindView reads, so delete buttons survive rebinds. getURLList returns the real URLs without the
 * placeholder.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddPicAdapter2 extends BaseAdapter<AddPicAdapter2.AddPicItem> {
    /**
     * Placeholder value, compared with equals throughout. Any entry whose URL equals it is drawn
     * as the add tile and skipped by getURLList.
     */
    public static final String ADD_PIC = "add_pic";

    private final int imageNum;
    /**
     * Zero or below, such as the -1 set by the two-argument constructor, selects the default add
     * icon at bind time.
     */
    private final int customBgResId;

    public class AddPicItem {
        String url;
        boolean showDelete;
        public AddPicItem(String url, boolean showDelete) {
            this.url = url;
            this.showDelete = showDelete;
        }
        public String getURL() {
            return url;
        }
		public boolean getShowDelete() {
            return showDelete;
        }
    }

    public AddPicAdapter2(Context context, int imageNum) {
        super(context);
        this.imageNum = imageNum;
        this.customBgResId = -1;
        // The placeholder is a real list element, so getCount returns the list size unchanged and
        // an empty picker still shows one add tile.
        getList().add(new AddPicItem(ADD_PIC, false));
    }
    public AddPicAdapter2(Context context, int imageNum, int addPicBgResId) {
        super(context);
        this.imageNum = imageNum;
        this.customBgResId = addPicBgResId;
        getList().add(new AddPicItem(ADD_PIC, false));
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public View bindView(final int position, View view, ViewGroup group) {
        final ViewHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_add_pic, group, false);
            holder = new ViewHolder(view);
            holder.btDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					List<AddPicItem> mylist = getList();
					mylist.remove(position);
					// If no placeholder is left at the end, the list had been full, so a new add
					// tile is appended. For example, with imageNum 3 and [a, b, c], removing c
					// gives [a, b], which then gains ADD_PIC.
					if (!mylist.get(mylist.size()-1).getURL().equals(ADD_PIC)) {
						mylist.add(new AddPicItem(ADD_PIC, false));
					}
					notifyDataSetChanged();
                }
            });
            // The tag records the position this listener was built for. On reuse, the else branch
            // compares the tag with the new position and installs a fresh listener when they
            // differ, because the listener captures position.
            holder.btDelete.setTag(Integer.valueOf(position));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
			if (position != ((Integer)holder.btDelete.getTag()).intValue()) {
				holder.btDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						List<AddPicItem> mylist = getList();
						mylist.remove(position);
						if (!mylist.get(mylist.size()-1).getURL().equals(ADD_PIC)) {
							mylist.add(new AddPicItem(ADD_PIC, false));
						}
						notifyDataSetChanged();
					}
				});
				holder.btDelete.setTag(Integer.valueOf(position));
			}
        }

        AddPicItem item = getItem(position);
        if (item.url.equals(ADD_PIC)) {
            Glide.with(getContext())
                    .load(customBgResId <= 0 ? R.mipmap.ic_add_pic : customBgResId)
                    .into(holder.ivPic);
        } else {
            Glide.with(getContext())
                    .load(getItem(position).getURL())
                    .into(holder.ivPic);
        }
        holder.btDelete.setVisibility(item.showDelete ? View.VISIBLE : View.GONE);

        return view;
    }

	public void showDeleteButton(int position) {
		AddPicItem item = getItem(position);
		if (!item.getURL().equals(ADD_PIC)) {      //不等于ADD_PIC的时候才显示X
            // Toggles, so a second call on the same item hides the button again.
            item.showDelete = !item.showDelete;
		}
		notifyDataSetChanged();
	}

    public ArrayList<String> getURLList() {
        ArrayList<String> list = new ArrayList<>();
        ArrayList<AddPicItem> mylist = (ArrayList<AddPicItem>)getList();
        for (AddPicItem item : mylist) {
			if (!item.getURL().equals(ADD_PIC)) {      // = 判断相等比较的是地址，应该使用String的equals
            	list.add(item.getURL());
			}
        }
        return list;
    }

    // Appends the given pics before the add placeholder, which is kept only while there is room
    public void refreshItems(List<String> pics) {
        List<AddPicItem> mylist = getList();
        // Example with imageNum 4: [a, ADD_PIC] plus pics [b] becomes [a, b] after the removal and
        // then [a, b, ADD_PIC]. Pics [b, c, d] give [a, b, c, d] and no placeholder, since the
        // size reaches 4.
        if (mylist.get(mylist.size()-1).getURL().equals(ADD_PIC)) {
            mylist.remove(mylist.size()-1);
        }
        for (String url : pics) {
            mylist.add(new AddPicItem(url, false));
        }
        if (mylist.size() < imageNum) {
            mylist.add(new AddPicItem(ADD_PIC, false));
        }
        notifyDataSetChanged();      //update
    }

    static class ViewHolder {
        @BindView(R.id.pic)
        ImageView ivPic;
        @BindView(R.id.bt_delete)
        Button btDelete;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
