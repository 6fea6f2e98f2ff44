/*
 * Binds equipment component records to rows, showing name, value with unit, brand origin, spec,
 * creation and update times, a broken-state marker and a service-life progress bar. The bar's
 * drawable changes with the used percentage, and taps on the broken marker go to the base
 * adapter's child-click listener.
 */
package com.teldavia.worker.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.model.bean.EquipmentInfoBean;

/**
 * <p>
 * 器件
 * </p>
 */
public class ComponentAdapter extends BaseQuickAdapter<EquipmentInfoBean.EquipmentInfoComponentsBean, BaseViewHolder> {
    public ComponentAdapter() {
        super(R.layout.item_component_list, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, EquipmentInfoBean.EquipmentInfoComponentsBean item) {
        // Null text fields show an empty string, while null times show "时间未登记" in their place.
        helper.setText(R.id.tv_name, item.getAttrname() == null ? "" : item.getAttrname());
        helper.setText(R.id.tv_num, item.getAttrvalue() == null ? "" : item.getAttrvalue() + item.getAttrunit());
        helper.setText(R.id.tv_producer, item.getAttrorigin() == null ? "" : "品牌产地：" + item.getAttrorigin());
        helper.setText(R.id.tv_spec, item.getAttrspec() != null ? "规格型号：" + item.getAttrspec() : "");
        helper.setText(R.id.tv_time, item.getCreateTime() == null ? "时间未登记" : item.getCreateTime());
        helper.setText(R.id.tv_time1, item.getLastUpdateTime() != null ? item.getLastUpdateTime() : "时间未登记");

        View brokenLogo = helper.getView(R.id.device_broken_logo);
        // The marker is put in the selected state for any device state other than 1.
        brokenLogo.setSelected(item.getDeviceState() != 1);

        ProgressBar progressBar = helper.getView(R.id.progress_bar);

        // Progress stays 0 when the percentage string is empty or not a whole number, because a
        // parse failure is only logged.
        int progress = 0;
        if (!TextUtils.isEmpty(item.getUseTimePercentage())) {
            try {
                progress = Integer.parseInt(item.getUseTimePercentage());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        progressBar.setProgress(progress);
        helper.setVisible(R.id.iv_over, progress == 100);
        // The bands pick the drawable: 0–49 uses progress_equip, 50–89 progress_equip2, and 90–100
        // progress_equip3. For example "75" gives progress_equip2 with the over icon hidden.
        // Values below 0 or above 100 leave the bar's current drawable in place.
        if (progress >= 0 && progress < 50) {
            progressBar.setProgressDrawable(App.getInstance().getResources().getDrawable(R.drawable.progress_equip));
        } else if (progress >= 50 && progress < 90) {
            progressBar.setProgressDrawable(App.getInstance().getResources().getDrawable(R.drawable.progress_equip2));
        } else if (progress >= 90 && progress < 100) {
            progressBar.setProgressDrawable(App.getInstance().getResources().getDrawable(R.drawable.progress_equip3));
        } else if (progress == 100) {
            progressBar.setProgressDrawable(App.getInstance().getResources().getDrawable(R.drawable.progress_equip3));
            helper.setVisible(R.id.iv_over, true);
        }
        helper.addOnClickListener(R.id.device_broken_logo);
    }


}
