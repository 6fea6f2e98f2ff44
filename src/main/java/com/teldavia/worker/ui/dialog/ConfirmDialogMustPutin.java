/*
 * Single-button prompt whose content text is fixed in the constructor.
 */
package com.teldavia.worker.ui.dialog;

/**
 * 必填项未填时的提示,只有一个按钮
 */
public class ConfirmDialogMustPutin extends InformationDialog {

    public ConfirmDialogMustPutin() {
        setContent("请填写开始时间、结束时间和允许操作设备");
    }
}
