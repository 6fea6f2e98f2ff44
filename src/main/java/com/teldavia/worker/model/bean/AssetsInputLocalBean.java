/*
 * Stores on the device, as an ActiveAndroid table row, one pending photo or deletion for a single
 * asset image slot. The key column is unique, so a second row with the same six key parts cannot
 * be added alongside the first.
 */
package com.teldavia.worker.model.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A photo or deletion of an asset kept on the device until it is submitted. Rows are found by
 * the key from makeKey: id&trans_code&parent_code&type&code&imageType. An avatar of "--" marks
 * a deletion.
 */
@Table(name = "AssetsInputLocalBean")
public class AssetsInputLocalBean extends Model {

    @Column(name = "key", unique = true)
    private String key;
    @Column(name = "trans_code")
    private String trans_code;
    @Column(name = "parent_code")
    private String parent_code;
    @Column(name = "code")
    private String code;
    @Column(name = "image_type")
    private String imageType;
    @Column(name = "name")
    private String name;
    @Column(name = "type")
    private String type;
    @Column(name = "count")
    private String count;
    @Column(name = "avatar")
    private String avatar;

    /**
     * The order of the parts differs from the constructor's order, with type placed before code.
     * Nulls become "null", so makeKey("5","T1",null,"box","C2","0") gives "5&T1&null&box&C2&0". A
     * part that contains "&" can make two different inputs produce the same key.
     */
    public static String makeKey(String id, String trans_code, String parent_code, String type, String code, String imageType) {
        return id + "&" + trans_code + "&" + parent_code + "&" + type + "&" + code + "&" + imageType;
    }

    /**
     * ActiveAndroid builds rows through this no-argument constructor when it loads them, so the
     * fields stay empty until it fills them from the columns.
     */
    public AssetsInputLocalBean() {
        super();
    }

    public AssetsInputLocalBean(String id, String trans_code, String parent_code, String code, String imageType,
                                String name, String type, String count, String avatar) {
        super();
        // id goes into the key only; it has no column of its own, and getId comes from Model, not
        // from this value.
        this.key = makeKey(id, trans_code, parent_code, type, code, imageType);
        this.trans_code = trans_code;
        this.parent_code = parent_code;
        this.code = code;
        this.imageType = imageType;
        this.name = name;
        this.type = type;
        this.count = count;
        this.avatar = avatar;
    }

    public String getKey() {
        return key;
    }

    public String getImageType() {
        return imageType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Shows the key together with the avatar, so a deletion row prints as "<key> - --".
     */
    @Override
    public String toString() {
        return key + " - " + avatar;
    }
}
