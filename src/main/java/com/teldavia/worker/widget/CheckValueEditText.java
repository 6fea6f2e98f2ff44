/*
 * Numeric entry field checked against a reference reading. setRequestValue stores the reading and
 * shows it as the hint, and getEtValue turns the typed text into a double. The two checks compare
 * that value with the reading or with zero. requestValue and allowableDel both stay 0 until they
 * are set.
 */
package com.teldavia.worker.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 录数输入框:以requestValue(系统读数,作提示显示)为参考,检查所填值与它的偏差是否在允许范围内,或是否大于0
 */
public class CheckValueEditText extends AppCompatEditText {

    private double requestValue;
    private double allowableDel;

    public CheckValueEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Signed decimal keyboard, so negative and fractional readings can be typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    public void setRequestValue(double requestValue) {
        this.requestValue = requestValue;
        setHint(String.valueOf(requestValue));
    }

    public double getRequestValue() {
        return requestValue;
    }

    /**
     * 允许的偏差(绝对值)
     */
    public void setAllowableDel(double allowableDel) {
        this.allowableDel = allowableDel;
    }

    /**
     * 所填的数值;未填时即认可系统读数requestValue,不是数字时为0
     */
    public double getEtValue() {
        if (getText().toString().trim().isEmpty()) {
            return requestValue;
        }
        try {
            return Double.parseDouble(getText().toString().trim());
        } catch (NumberFormatException e) {
            // Unparsable text such as "-" or "." gives 0, which fails the greater-than-zero check.
            return 0;
        }
    }

    /**
     * |所填值 - requestValue| <= allowableDel
     */
    public boolean isLegalValueForAbs() {
        // With reading 10 and allowance 0.5, typed 10.4 gives 0.4 and passes, while typed 10.6
        // gives 0.6 and fails. Empty text gives 0, which passes for any allowance of at least 0.
        return Math.abs(getEtValue() - requestValue) <= allowableDel;
    }

    /**
     * 所填值大于0
     */
    public boolean isLegalValueForGTRZero() {
        return getEtValue() > 0;
    }
}
