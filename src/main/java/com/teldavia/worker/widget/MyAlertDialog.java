/*
 * Wraps one lazily built confirm dialog. The first showDialog creates it from the current content,
 * and later calls show the same instance. setContent updates the message once the dialog exists.
 * The OK callback reads the listener field at click time, so a listener set after the first show
 * still takes effect.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 确认对话框:内容、取消和确定,确定时回调onOkClick(由调用方决定是否关闭)
 */
public class MyAlertDialog {

    public interface OnOkClickListener {
        void onOkClick();
    }

    private final Context context;
    private String content;
    private OnOkClickListener onOkClickListener;
    private AlertDialog dialog;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public void setContent(String content) {
        this.content = content;
        // Before the first show there is no dialog yet, so the stored text is picked up when it is
        // built.
        if (dialog != null) {
            dialog.setMessage(content);
        }
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (onOkClickListener != null) {
                                onOkClickListener.onOkClick();
                            }
                        }
                    })
                    .create();
        }
        // Later calls reuse the same dialog, so its message and buttons are not rebuilt.
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            // Does nothing if the dialog has never been shown.
            dialog.dismiss();
        }
    }
}
