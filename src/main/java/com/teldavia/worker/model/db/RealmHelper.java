/*
 * Saves and reads the single user-info row and the list of TransBean rows through ActiveAndroid.
 * Each insert replaces rather than merges, because it first deletes every existing row of that
 * type.
 */
package com.teldavia.worker.model.db;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.UserInfoBean;

import java.util.List;

public class RealmHelper {


    /**
     * 获取UserInfoBean
     */
    public UserInfoBean getUserInfoBean() {
        // Only one UserInfoBean row is expected, since insertUserInfoBean clears the table before
        // each save.
        return new Select().from(UserInfoBean.class).executeSingle();
    }

    /**
     * 插入Userinfo（先删除已有记录）
     *
     * @param userInfoBean
     */
    public void insertUserInfoBean(UserInfoBean userInfoBean) {
        deleteUserInfoBean();
        userInfoBean.save();
    }

    /**
     * 删除Userinfo
     */
    public void deleteUserInfoBean() {
        new Delete().from(UserInfoBean.class).execute();
    }

    /**
     * 插入TransBean（先删除已有记录，在一个事务中保存）
     *
     * @param transBean
     */
    public void insertTrans(List<TransBean> transBean) {
        // The delete runs before the transaction opens, so if a later save fails, the old rows
        // stay deleted while the partial saves roll back.
        delectTrans();
        ActiveAndroid.beginTransaction();
        try {
            for (int i = 0; i < transBean.size(); i++) {
                transBean.get(i).save();
            }
            // Without this mark, endTransaction in the finally block rolls back every save made in
            // the loop.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * 获取TransBean
     */
    public List<TransBean> getTrans() {
        return new Select().from(TransBean.class).execute();
    }

    /**
     * 删除TransBean
     */
    public void delectTrans() {
        new Delete().from(TransBean.class).execute();
    }
}
