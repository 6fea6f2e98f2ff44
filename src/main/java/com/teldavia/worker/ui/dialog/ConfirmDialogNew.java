package com.teldavia.worker.ui.dialog;

/**
 * 新工单流程的确认对话框,常带一行彩色副内容,外观与行为同ConfirmDialog
 */
public class ConfirmDialogNew extends ConfirmDialog {
}
