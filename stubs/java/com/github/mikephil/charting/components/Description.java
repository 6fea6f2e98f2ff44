// Stand-in for MPAndroidChart 3.1 Description (library not served by any registry): a text drawn in a chart corner.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
