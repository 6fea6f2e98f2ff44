/*
 * Fills a fault list row with the room name, fault time, type and title, plus how long ago the
 * fault happened. The elapsed time comes from parsing the fault time and passing its difference
 * from now to formatDuring.
 */
package com.teldavia.worker.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.RepairManageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 故障管理列表适配器
 */
public class RepairManageAdapter extends BaseQuickAdapter<RepairManageBean.ListBean, BaseViewHolder> {


    public RepairManageAdapter() {
        super(R.layout.item_repair_manage, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairManageBean.ListBean item) {
        helper.setText(R.id.trans_name_hint, Html.fromHtml("配电室："));
        helper.setText(R.id.happened_time_hint, Html.fromHtml("已发生："));
        helper.setText(R.id.trans_name, item.getTransName());
        helper.setText(R.id.happen_time, item.getTime());
        // The time must have a four-digit year, month, day, hour and minute in this pattern; if it
        // does not parse, happened_time is left unset and the rest of the row is still filled.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d_parse = sdf.parse(item.getTime());
            long d_millSec = d_parse.getTime();
            long currentTimeMillis = System.currentTimeMillis();
            helper.setText(R.id.happened_time, formatDuring(currentTimeMillis-d_millSec));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.fault_type, item.getRepairType());
        helper.setText(R.id.fault_desc, item.getTitle());
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds. For example, 90061000 gives
     * 1天1时1分1秒, because each remainder drops the larger units.
     */
    public static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return days + "天" + hours + "时" + minutes + "分"
                + seconds + "秒";
    }


}
