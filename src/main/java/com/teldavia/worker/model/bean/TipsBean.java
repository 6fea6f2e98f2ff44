/*
 * Holds one public selection flag, false until set, also reachable directly.
 */
package com.teldavia.worker.model.bean;

public class TipsBean {

    public boolean selected;


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
