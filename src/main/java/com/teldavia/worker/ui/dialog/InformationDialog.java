/*
 * Confirmation dialog that hides the left button after the parent's setup, leaving only the right
 * button.
 */
package com.teldavia.worker.ui.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * 只有右边一个按钮的提示对话框
 */
public class InformationDialog extends ConfirmDialog {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvLeft.setVisibility(View.GONE);
    }
}
