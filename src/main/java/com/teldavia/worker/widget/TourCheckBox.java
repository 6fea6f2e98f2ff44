/*
 * Tri-state check view held in two flags, check and status, which refresh() maps to one of three
 * background images. performClick changes the flags and redraws before calling the superclass,
 * which runs any click listener. setState sets both flags directly without a click.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.teldavia.worker.R;

/**
 * 巡视项勾选框,三种状态:未检查、正常、异常;
 * 点击依次从未检查到正常,之后在正常和异常之间切换,状态在调用方的点击监听之前改好
 */
public class TourCheckBox extends View {

    private boolean check;
    private boolean status;

    public TourCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        refresh();
    }

    @Override
    public boolean performClick() {
        // The first click on an unchecked box sets checked and normal. Later clicks only flip
        // status, so clicking can never return the box to unchecked.
        if (!check) {
            check = true;
            status = true;
        } else {
            status = !status;
        }
        refresh();
        return super.performClick();
    }

    private void refresh() {
        // Unchecked uses checkbox_normal, checked with status true uses checkbox_pressed, and
        // checked with status false uses ic_pic_delete.
        setBackgroundResource(!check ? R.mipmap.checkbox_normal : status ? R.mipmap.checkbox_pressed : R.mipmap.ic_pic_delete);
    }

    /**
     * 显示巡视项已记下的状态,复用的行不再带着上一项的状态
     */
    public void setState(boolean check, boolean status) {
        this.check = check;
        this.status = status;
        refresh();
    }

    /**
     * 是否已检查
     */
    public boolean isCheck() {
        return check;
    }

    /**
     * true正常,false异常
     */
    public boolean getStatus() {
        return status;
    }
}
