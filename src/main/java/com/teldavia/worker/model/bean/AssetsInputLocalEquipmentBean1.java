/*
 * Stores a local equipment entry in its own table, "AssetsInputLocalEquipmentBean1". It builds the
 * same key format as AssetsInputLocalEquipmentBean, so equal inputs give equal key strings in both
 * classes, but this class has no create_time column. The constructor builds the key first and
 * fills the fields only when the key is non-null; otherwise it logs and leaves every column null.
 */
package com.teldavia.worker.model.bean;

import android.util.Log;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "AssetsInputLocalEquipmentBean1")
public class AssetsInputLocalEquipmentBean1 extends Model {
    @Column(name = "key", unique = true)
    private String key;
    @Column(name = "trans_code")
    private String trans_code;
    @Column(name = "parent_code")
    private String parent_code;
    @Column(name = "type_code")
    private String type_code;
    @Column(name = "code")
    private String code;
    @Column(name = "is_dispatch")
    private String is_dispatch;
    @Column(name = "is_nameplate")
    private String is_nameplate;
    @Column(name = "avatar")
    private String avatar;

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    /**
     * Returns null if trans_code, parent_code, code, is_dispatch or is_nameplate is null. A null
     * type_code or key_prefix becomes "null" in the key. Example: "P", T1, TY, PA, C1, "0", "1"
     * gives "P&T1&TY&PA&C1&0&1".
     */
    public static String makeKey(String key_prefix, String trans_code, String type_code, String parent_code, String code, String is_dispatch, String is_nameplate) {
        if (trans_code == null || parent_code == null || code == null || is_dispatch == null || is_nameplate == null) {
            Log.e(TAG, "Something is null when creating key of AssetsInputLocalBean");
            return null;
        }

        return key_prefix + SEPARATOR + trans_code + SEPARATOR + type_code + SEPARATOR + parent_code +SEPARATOR+code+SEPARATOR+is_dispatch+ SEPARATOR +  is_nameplate;
    }

    /**
     * ActiveAndroid needs a no-argument constructor to create instances from stored rows.
     */
    public AssetsInputLocalEquipmentBean1() {
        super();
    }

    /**
     * The arguments follow makeKey's order, with avatar added last; avatar is stored but not part
     * of the key.
     */
    public AssetsInputLocalEquipmentBean1(String key_prefix, String trans_code, String type_code, String parent_code,String code, String is_dispatch, String is_nameplate, String avatar) {
        String key = makeKey(key_prefix, trans_code, type_code,parent_code,code,  is_dispatch, is_nameplate);
        // On a null key, the instance keeps every field null, and only the log line records the
        // failure.
        if (key == null) {
            Log.e(TAG, "Failed to create AssetsInputLocalBean");
            return;
        }

        this.key = key;
        this.trans_code = trans_code;
        this.parent_code = parent_code;
        this.type_code = type_code;
        this.code = code;

        this.is_dispatch = is_dispatch;
        this.is_nameplate = is_nameplate;
        this.avatar = avatar;
    }

    public static final String DELETE_MARK = "--";

    @Override
    public String toString() {
        // Gives the key followed by the avatar, for example "P&T1&TY&PA&C1&0&1 - a.jpg".
        return key + " - " + avatar;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIs_nameplate() {
        return is_nameplate;
    }

    public void setIs_nameplate(String is_nameplate) {
        this.is_nameplate = is_nameplate;
    }

    public String getIs_dispatch() {
        return is_dispatch;
    }

    public void setIs_dispatch(String is_dispatch) {
        this.is_dispatch = is_dispatch;
    }

    private static final String TAG = AssetsInputLocalEquipmentBean1.class.getSimpleName();
    /**
     * Must match the separator used with existing keys, or newly built keys will not find stored
     * rows.
     */
    public static final String SEPARATOR = "&";
}
