/*
 * Binds each on-duty person to an item_switch_person row: clock-in and clock-out times, phone, a
 * name prefixed by role, and a head photo loaded through Glide. Taps on the phone text are
 * reported as child clicks.
 */
package com.teldavia.worker.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.SwitchPersonBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SwitchPersonAdapter extends BaseQuickAdapter<SwitchPersonBean, BaseViewHolder> {

    public SwitchPersonAdapter(List<SwitchPersonBean> switchPersonBeans) {
        super(R.layout.item_switch_person, switchPersonBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchPersonBean item) {

        // Times are strings of epoch milliseconds, formatted as yyyy-MM-dd HH:mm in the device's
        // default time zone. Null or empty shows "暂未打卡", and a non-numeric string makes
        // Long.valueOf throw NumberFormatException.
        if (item.getBeginTime() != null && !"".equals(item.getBeginTime())) {
            Long beginTime = Long.valueOf(item.getBeginTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(beginTime);
            helper.setText(R.id.tv_in_time, "上班时间：" + sdf.format(date));
        } else {
            helper.setText(R.id.tv_in_time, "上班时间：" + "暂未打卡");
        }
        if (item.getEndTime() != null && !"".equals(item.getEndTime())) {
            Long endTime = Long.valueOf(item.getEndTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(endTime);
            helper.setText(R.id.tv_out_time, "下班时间：" + sdf.format(date));
        } else {
            helper.setText(R.id.tv_out_time, "下班时间：" + "暂未打卡");
        }

        helper.setText(R.id.tv_phone, "联系电话：" + item.getPhone());
        // Only user types "1" and "2" get a title in tv_name; any other value shows the bare name.
        if ("1".equals(item.getUserType())) {
            helper.setText(R.id.tv_name, "值员：" + item.getName());
        } else if ("2".equals(item.getUserType())) {
            helper.setText(R.id.tv_name, "值长：" + item.getName());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
        // centerCrop fills the photo view, and a failed load shows ic_head.
        Glide.with(App.getInstance()).load(item.getLogo()).centerCrop().error(R.mipmap.ic_head).into((ImageView) helper.getView(R.id.riv_head_photo));
        // Registers tv_phone for child clicks, so taps on it go to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_phone);

    }


}
