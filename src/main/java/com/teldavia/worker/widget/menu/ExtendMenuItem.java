/*
 * Immutable value for one extend-menu entry: an image resource, a title and an int tag, all fixed
 * in the constructor and read through getters.
 */
package com.teldavia.worker.widget.menu;

/**
 * 扩展菜单的一项:图标、标题和区分点击的tag
 */
public class ExtendMenuItem {

    private final int picRes;
    private final String title;
    private final int tag;

    public ExtendMenuItem(int picRes, String title, int tag) {
        this.picRes = picRes;
        this.title = title;
        this.tag = tag;
    }

    public int getPicRes() {
        return picRes;
    }

    public String getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }
}
