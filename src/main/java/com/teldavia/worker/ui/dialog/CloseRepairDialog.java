package com.teldavia.worker.ui.dialog;

/**
 * 关闭报修的确认对话框,外观与行为同ConfirmDialog
 */
public class CloseRepairDialog extends ConfirmDialog {
}
