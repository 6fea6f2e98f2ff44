/*
 * Binds MessageBean.ListBean rows. It formats the creation time, fills title, body and type name,
 * picks an icon and title line count from the mtype code, and toggles the photo, file and unread
 * indicators. Taps on the message image are passed to the adapter's child-click listener.
 */
package com.teldavia.worker.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.MessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean.ListBean, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.item_message_list_linear, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListBean item) {
        if (item.getCreateTime() != null) {
            // createTime is a string of epoch milliseconds. A non-numeric value makes Long.valueOf
            // throw NumberFormatException.
            Long date = Long.valueOf(item.getCreateTime());
            Date date1 = new Date(date);
            // The pattern prints a 24-hour time with seconds in the device's default time zone. A
            // new formatter is built for each row.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.tv_time, format.format(date1));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        TextView tv_msg_content = (TextView) helper.getView(R.id.tv_msg_content);
        tv_msg_content.setText(item.getTitle());
        helper.setText(R.id.tv_msg_context, item.getContext());
        helper.setText(R.id.tv_msg_type, item.getTypeName());

        String mtype = item.getMtype();

        // Only code "1" gives the title two lines, and all other listed codes give one. A code
        // outside 1 to 7 sets neither the icon nor the line count, so the view keeps its earlier
        // values.
        if ("1".equals(mtype)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_message_system);
            tv_msg_content.setLines(2);
        } else if ("2".equals(mtype) || "7".equals(mtype)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_message_order);
            tv_msg_content.setLines(1);
        } else if ("4".equals(mtype)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_message_inner);
            tv_msg_content.setLines(1);
        } else if ("3".equals(mtype)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_message_warn);
            tv_msg_content.setLines(1);
        } else if ("5".equals(mtype)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_message_tour);
            tv_msg_content.setLines(1);
        } else if ("6".equals(mtype)) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_message_system);
            tv_msg_content.setLines(1);
        }

        // The photo icon needs a non-empty photo value. The file icon shows whenever the file list
        // is non-null, even an empty one.
        helper.getView(R.id.iv_message_image).setVisibility(TextUtils.isEmpty(item.getMessagePhoto()) ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_message_file).setVisibility(item.getFileList() == null ? View.GONE : View.VISIBLE);
        // The unread marker shows only when type is exactly "0".
        helper.setVisible(R.id.tv_read_status, "0".equals(item.getType()));
        helper.addOnClickListener(R.id.iv_message_image);
    }
}
