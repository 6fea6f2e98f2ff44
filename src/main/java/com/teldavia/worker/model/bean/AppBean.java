package com.teldavia.worker.model.bean;

/**
 * One tile of the app grid: its label, icon and the key its click is dispatched on.
 */
public class AppBean {

    private String name;
    private int picture;
    private String clickIden;

    public AppBean(String name, int picture, String clickIden) {
        this.name = name;
        this.picture = picture;
        this.clickIden = clickIden;
    }

    public String getName() {
        return name;
    }

    public int getPicture() {
        return picture;
    }

    public String getClickIden() {
        return clickIden;
    }
}
