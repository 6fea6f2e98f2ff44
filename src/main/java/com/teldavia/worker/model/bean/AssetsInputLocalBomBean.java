/*
 * Stores a locally recorded BOM image entry as an ActiveAndroid row whose unique key column is
 * built by makeKey. makeKey joins a prefix and seven codes with "&". The full constructor builds
 * the key first and fills the fields only when the key is non-null; otherwise it logs and leaves
 * every column null. avatar and create_time are stored beside the key but are not part of it, so
 * two entries with identical codes produce the same key and collide on the unique column.
 */
package com.teldavia.worker.model.bean;

import android.util.Log;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "AssetsInputLocalBomBean")
public class AssetsInputLocalBomBean extends Model {
    /**
     * Unique key produced by makeKey; lookups must build it from the same codes in the same order
     * to match.
     */
    @Column(name = "key", unique = true)
    private String key;
    @Column(name = "trans_code")
    private String trans_code;
    @Column(name = "type_code")
    private String type_code;
    @Column(name = "code")
    private String code;
    @Column(name = "grand_parent_code")
    private String grand_parent_code;
    @Column(name = "parent_code")
    private String parent_code;
    @Column(name = "is_dispatch")
    private String is_dispatch;
    @Column(name = "is_nameplate")
    private String is_nameplate;
    @Column(name = "avatar")
    private String avatar;
    @Column(name = "create_time")
    private String create_time;

    /**
     * ActiveAndroid needs a no-argument constructor to create instances when it loads rows from
     * the database.
     */
    public AssetsInputLocalBomBean() {
        super();
    }

    /**
     * The parameters run grand_parent_code, parent_code, code, which is also the order those parts
     * take in the key.
     */
    public AssetsInputLocalBomBean(String key_prefix, String trans_code, String type_code, String grand_parent_code,String parent_code, String code, String is_dispatch, String is_nameplate, String avatar, String create_time) {
        String key = makeKey(key_prefix, trans_code, type_code, grand_parent_code,parent_code, code, is_dispatch, is_nameplate);
        // If any required code is null, the object is returned with every field null, including
        // key. The caller gets no exception and sees only the log line.
        if (key == null) {
            Log.e(TAG, "Failed to create AssetsInputLocalBean");
            return;
        }

        this.key = key;
        this.trans_code = trans_code;
        this.type_code = type_code;
        this.code = code;
        this.parent_code = parent_code;
        this.grand_parent_code = grand_parent_code;
        this.is_dispatch = is_dispatch;
        this.is_nameplate = is_nameplate;
        this.avatar = avatar;
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        // Gives the key followed by the avatar, for example "P&T1&TY&G1&PA&C1&1&0 - a.jpg".
        return key + " - " + avatar;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public String getType_code() {
        return type_code;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public String getGrand_parent_code() {
        return grand_parent_code;
    }

    public void setGrand_parent_code(String grand_parent_code) {
        this.grand_parent_code = grand_parent_code;
    }

    public String getParent_code() {
        return parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    /**
     * Every argument except key_prefix must be non-null, or the method returns null. A null
     * key_prefix is concatenated as the text "null". Example: prefix "P" with T1, TY, G1, PA, C1,
     * "1", "0" gives "P&T1&TY&G1&PA&C1&1&0". The parts are joined without escaping, so a code that
     * contains "&" makes the key impossible to split back into its parts unambiguously.
     */
    public static String makeKey(String key_prefix, String trans_code,  String type_code, String grand_parent_code, String parent_code, String code, String is_dispatch, String is_nameplate) {
        if (trans_code == null || parent_code == null || code == null || is_dispatch == null || is_nameplate == null||type_code==null||grand_parent_code==null) {
            Log.e(TAG, "Something is null when creating key of AssetsInputLocalBean");
            return null;
        }

        return key_prefix + SEPARATOR + trans_code + SEPARATOR + type_code + SEPARATOR + grand_parent_code +SEPARATOR+ parent_code + SEPARATOR + code + SEPARATOR + is_dispatch + SEPARATOR + is_nameplate;
    }

    private static final String TAG = AssetsInputLocalBomBean.class.getSimpleName();
    /**
     * Changing this separator changes every newly built key, and those keys would no longer match
     * keys already saved in the table.
     */
    public static final String SEPARATOR = "&";
    public static final String DELETE_MARK = "--";
}
