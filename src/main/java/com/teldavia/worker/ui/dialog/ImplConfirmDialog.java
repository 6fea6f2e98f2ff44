package com.teldavia.worker.ui.dialog;

/**
 * 实施提交的确认对话框,外观与行为同ConfirmDialog
 */
public class ImplConfirmDialog extends ConfirmDialog {
}
