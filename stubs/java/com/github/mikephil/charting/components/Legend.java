// Stand-in for MPAndroidChart 3.1 Legend (library not served by any registry): the style of the chart's legend rows.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    /**
     * Lacks MPAndroidChart's NONE, EMPTY and DEFAULT forms.
     */
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    boolean enabled = true;
    boolean wordWrap;
    int textColor = Color.BLACK;
    float textSize = 10f, xSpace = 6f, ySpace = 0f, formSize = 8f, formToTextSpace = 5f;
    LegendForm form = LegendForm.SQUARE;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }

    /**
     * Stores the size as given, unlike MPAndroidChart, which clamps it to 6–24 and converts dp to
     * pixels.
     */
    public void setTextSize(float size) { textSize = size; }

    public float getTextSize() { return textSize; }

    public void setWordWrapEnabled(boolean enabled) { wordWrap = enabled; }

    public boolean isWordWrapEnabled() { return wordWrap; }

    public void setForm(LegendForm form) { this.form = form; }

    public LegendForm getForm() { return form; }

    public void setXEntrySpace(float space) { xSpace = space; }

    public float getXEntrySpace() { return xSpace; }

    public void setYEntrySpace(float space) { ySpace = space; }

    public float getYEntrySpace() { return ySpace; }

    public void setFormSize(float size) { formSize = size; }

    public float getFormSize() { return formSize; }

    public void setFormToTextSpace(float space) { formToTextSpace = space; }

    public float getFormToTextSpace() { return formToTextSpace; }
}
