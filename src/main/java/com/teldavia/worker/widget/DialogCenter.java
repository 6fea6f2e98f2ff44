/*
 * Shows a one-button message dialog. setTitle and setContent store strings, and each showDialog
 * call builds and shows a new AlertDialog from whatever they hold at that moment.
 */
package com.teldavia.worker.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 居中的说明对话框:标题、内容和"知道了"按钮
 */
public class DialogCenter {

    private final Context context;
    private String title;
    private String content;

    public DialogCenter(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void showDialog() {
        // The positive button has a null listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .show();
    }
}
