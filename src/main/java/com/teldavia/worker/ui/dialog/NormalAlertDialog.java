package com.teldavia.worker.ui.dialog;

/**
 * 通用提示对话框:内容加左右两个按钮,外观与行为同ConfirmDialog
 */
public class NormalAlertDialog extends ConfirmDialog {
}
