/*
 * Shows a work order's submitted images through ItemImageCommanAapter, and opens BigImageActivity
 * at the tapped image. The adapter owns one urls list, passes it to setData once in the
 * constructor, and refills it in place in setDataList. The click handler therefore always sends
 * the list's current contents.
 */
package com.teldavia.worker.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.adapter.neworder.ItemImageCommanAapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 工单报送图片的横向列表,点击看大图
 */
public class OrderInfoNewOrderAdapter extends ItemImageCommanAapter {

    private final ArrayList<String> urls = new ArrayList<>();

    public OrderInfoNewOrderAdapter(final Context context) {
        super(context);
        setData(urls);
        setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                // BigImageActivity receives the whole list under "URLS" and the tapped index under
                // "POSITION".
                bundle.putStringArrayList("URLS", urls);
                context.startActivity(new Intent(context, BigImageActivity.class).putExtras(bundle));
            }
        });
    }

    /**
     * list must be non-null. Its entries replace the previous contents rather than being appended.
     */
    public void setDataList(String[] list) {
        urls.clear();
        Collections.addAll(urls, list);
    }
}
