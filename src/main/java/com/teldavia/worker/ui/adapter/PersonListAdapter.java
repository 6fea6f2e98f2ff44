/*
 * Binds a duty person's photo, name and phone number into a list row, and makes the phone field
 * clickable.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.DutyPersonBean;

public class PersonListAdapter extends BaseQuickAdapter<DutyPersonBean, BaseViewHolder> {

    public PersonListAdapter() {
        super(R.layout.item_person_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyPersonBean item) {
        // Registers tv_phone for the adapter's child click callback, so a tap there reaches the
        // item child click listener rather than the row click.
        helper.addOnClickListener(R.id.tv_phone);
        Glide.with(App.getInstance()).load(item.getLogo()).into((ImageView) helper.getView(R.id.riv_head_photo));
        helper.setText(R.id.tv_name, item.name == null ? "" : item.getName());
        helper.setText(R.id.tv_phone, item.phone != null ? item.getPhone() : "");

    }
}
