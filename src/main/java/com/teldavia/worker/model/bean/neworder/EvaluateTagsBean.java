/*
 * Pairs a tag code and name with a selected flag. Only the flag has a setter, so a picker can
 * toggle it without changing the tag's own values.
 */
package com.teldavia.worker.model.bean.neworder;

/**
 * An appraisal tag; selected is kept on the device.
 */
public class EvaluateTagsBean {

    private String tagCode;
    private String tagName;
    private boolean selected;

    public String getTagCode() {
        return tagCode;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
