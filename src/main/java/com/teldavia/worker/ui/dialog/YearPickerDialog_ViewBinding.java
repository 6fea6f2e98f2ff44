/*
 * Connects a YearPickerDialog to its layout. It stores the number picker in the dialog's field and
 * routes clicks on the cancel and confirm views to onCancle and onSure. The two clickable views
 * are kept in fields so unbind can detach their listeners later. Unbind works once and throws on a
 * second call.
 */
package com.teldavia.worker.ui.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class YearPickerDialog_ViewBinding implements Unbinder {
    private YearPickerDialog target;

    private View tvCancle;
    private View tvSure;

    public YearPickerDialog_ViewBinding(YearPickerDialog target, View source) {
        this.target = target;

        target.npYear = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'npYear'", NumberPicker.class);
        tvCancle = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onCancle'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run the handler twice.
        tvCancle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancle();
            }
        });
        tvSure = Utils.findRequiredView(source, R.id.tv_sure, "method 'onSure'");
        tvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSure();
            }
        });
    }

    @Override
    public void unbind() {
        YearPickerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.npYear = null;

        // Each listener is cleared before its view reference is dropped, so the view stops holding
        // the dialog through the anonymous listener.
        tvCancle.setOnClickListener(null);
        tvCancle = null;
        tvSure.setOnClickListener(null);
        tvSure = null;
    }
}
