/*
 * Shows a one-button dialog that explains a permission and calls back when the user taps that
 * button.
 */
package com.teldavia.worker.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class PermisionAlert {

    /**
     * 显示权限说明对话框
     *
     * @param context   上下文，例如Activity
     * @param title     对话框标题
     * @param message   对话框消息内容
     * @param callback  用户点击“知道了”按钮后的回调
     */
    public static void showPermissionExplanationDialog(Context context, String title, String message, final PermissionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // Only this button calls the callback; closing the dialog any other way leaves it
        // uncalled, and a null callback fails at click time.
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onPermissionAcknowledged();
            }
        });

        builder.show();
    }

    /**
     * 用户点击“知道了”按钮后的回调接口
     */
    public interface PermissionCallback {
        void onPermissionAcknowledged();
    }

}
