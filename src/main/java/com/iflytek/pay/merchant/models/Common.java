/*
 * Holds five login-related text values for one user with plain getters and setters and no logic.
 */
package com.iflytek.pay.merchant.models;

public class Common {
    /**
     * All five start null and are stored unchecked, so a caller reading loginStatus or loginType
     * before they are set gets null. Because loginId and loginUid are Strings, any identifier
     * format passes through unchanged.
     */
    private String loginAccount;
    private String loginId;
    private String loginStatus;
    private String loginType;
    private String loginUid;

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLoginUid() {
        return loginUid;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setLoginUid(String loginUid) {
        this.loginUid = loginUid;
    }
}
