/*
 * Holds the logged-in user, mapping profile fields and accessToken to a local table through
 * ActiveAndroid, while the nested TokenBean and ScopesBean carry a token and a role list. No
 * method copies token.access_token into accessToken, so the two can differ and each caller decides
 * which one it reads.
 */
package com.teldavia.worker.model.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.List;

/**
 * The logged-in user from login, kept locally by RealmHelper. token and scopes are read only
 * from the login answer and are not stored.
 */
@Table(name = "UserInfoBean")
public class UserInfoBean extends Model {

    @Column(name = "code")
    private String code;
    @Column(name = "name")
    private String name;
    @Column(name = "loginName")
    private String loginName;
    @Column(name = "logo")
    private String logo;
    @Column(name = "roleCode")
    private String roleCode;
    @Column(name = "userType")
    private String userType;
    /**
     * A stored column, separate from getToken().getAccess_token(), which lives in the nested bean.
     */
    @Column(name = "accessToken")
    private String accessToken;
    private TokenBean token;
    private ScopesBean scopes;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLogo() {
        return logo;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getUserType() {
        return userType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns null when no token was filled in, so chaining getAccess_token() needs a null check;
     * getScopes() is the same.
     */
    public TokenBean getToken() {
        return token;
    }

    public ScopesBean getScopes() {
        return scopes;
    }

    public static class TokenBean {
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }

    public static class ScopesBean {
        private List<String> roles;

        /**
         * Null if the role list was not filled; nothing here sorts or removes duplicates.
         */
        public List<String> getRoles() {
            return roles;
        }
    }
}
