/*
 * List adapter that shows each device recording as its start and stop clock times joined by a
 * dash, for example a clip from 08:05 to 09:30 reads "08:05-09:30".
 */
package com.teldavia.worker.ezvideo.playback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.R;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 录像片段列表,每格显示片段的起止时间
 */
public class PlayBackAdapter extends BaseQuickAdapter<EZDeviceRecordFile, BaseViewHolder> {

    /**
     * Uses 24-hour hours and minutes in the device's default locale, with the date dropped, so a
     * clip that crosses midnight shows as, for example, "23:50-00:10".
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public PlayBackAdapter(List<EZDeviceRecordFile> data) {
        super(R.layout.item_playback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EZDeviceRecordFile item) {
        // getStartTime and getStopTime give Calendars, and getTime turns each into the Date that
        // the formatter needs.
        helper.setText(R.id.tv_time, format.format(item.getStartTime().getTime())
                + "-" + format.format(item.getStopTime().getTime()));
    }
}
