/*
 * Holds one bill-of-materials row with its codes, name, count and three image references, plus a
 * delete flag and a local flag for each of the three image slots. The two flag arrays are read and
 * written only through index-checked accessors, which drop writes and report false for any index
 * at or above IMAGE_COUNT. Which image field a given index refers to is not set by this class.
 */
package com.teldavia.worker.model.bean;

public class AssetsInputBomBean {
    /**
     * Size of both flag arrays; the accessors check the index only against this constant, so the
     * arrays must keep this exact length.
     */
    public static final int IMAGE_COUNT = 3;
    private int id;
    private String code;
    private String parent_code;
    private String trans_code;
    private String name;
    private int count;
    private String img_nameplate;
    private String img_outline1;
    private String img_outline2;
    /**
     * Final, so the array object is never replaced and only its entries change; every slot starts
     * false.
     */
    private final boolean[] toDelete = new boolean[]{false, false, false};
    private final boolean[] isLocal = new boolean[] {false, false, false};

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParent_code() {
        return parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    public String getTrans_code() {
        return trans_code;
    }

    public void setTrans_code(String trans_code) {
        this.trans_code = trans_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImg_nameplate() {
        return img_nameplate;
    }

    public void setImg_nameplate(String img_nameplate) {
        this.img_nameplate = img_nameplate;
    }

    public String getImg_outline1() {
        return img_outline1;
    }

    public void setImg_outline1(String img_outline1) {
        this.img_outline1 = img_outline1;
    }

    public String getImg_outline2() {
        return img_outline2;
    }

    public void setImg_outline2(String img_outline2) {
        this.img_outline2 = img_outline2;
    }

    /**
     * An index of 3 or more returns false. A negative index is not checked and throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean isToDelete(int index) {
        if (index >= IMAGE_COUNT)
            return false;
        else
            return toDelete[index];
    }

    /**
     * A write with an index of 3 or more is silently ignored.
     */
    public void setToDelete(int index, boolean b) {
        if (index < IMAGE_COUNT) {
            this.toDelete[index] = b;
        }
    }

    public boolean isLocal(int index) {
        if (index >= IMAGE_COUNT)
            return false;
        else
            return this.isLocal[index];
    }

    public void setLocal(int index, boolean b) {
        if (index < IMAGE_COUNT) {
            this.isLocal[index] = b;
        }
    }
}
