/*
 * Connects a RecorderVideoActivity's views to its fields and routes the start, stop and switch
 * buttons to its click handlers. unbind undoes all of this. The constructor runs once against the
 * inflated view tree. unbind clears the activity's fields, then the listeners, then its own
 * reference. It can succeed only once: a second call finds target null and throws.
 */
package com.teldavia.worker.chat.video;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class RecorderVideoActivity_ViewBinding<T extends RecorderVideoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its "already cleared"
     * marker.
     */
    protected T target;

    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields have been set to null.
     */
    private View startView;
    private View stopView;
    private View switchView;

    @UiThread
    public RecorderVideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
        View view;
        // Each required lookup throws if the id is missing from source. The description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.recorder_start, "field 'btnStart' and method 'onRecordStartClick'");
        target.btnStart = Utils.castView(view, R.id.recorder_start, "field 'btnStart'", ImageView.class);
        startView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap calls onRecordStartClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecordStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.recorder_stop, "field 'btnStop' and method 'onRecordStopClick'");
        target.btnStop = Utils.castView(view, R.id.recorder_stop, "field 'btnStop'", ImageView.class);
        stopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecordStopClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_btn, "field 'btn_switch' and method 'onSwitchClick'");
        target.btn_switch = Utils.castView(view, R.id.switch_btn, "field 'btn_switch'", Button.class);
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchClick();
            }
        });
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoView = null;
        target.btnStart = null;
        target.btnStop = null;
        target.btn_switch = null;
        target.chronometer = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        startView.setOnClickListener(null);
        startView = null;
        stopView.setOnClickListener(null);
        stopView = null;
        switchView.setOnClickListener(null);
        switchView = null;

        // Cleared last, so a later unbind call fails at the check above instead of clearing twice.
        this.target = null;
    }
}
