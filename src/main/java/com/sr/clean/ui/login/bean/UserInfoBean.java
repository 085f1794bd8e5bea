/*
 * Holds user fields as public, mutable members with no checks; isLogin is a String, while userType
 * is an int that starts at 0.
 */
package com.sr.clean.ui.login.bean;

public class UserInfoBean {
    public String openId;
    public String token;
    public String userAvatar;
    public String userId;
    public String nickname;
    public String isLogin;
    public String phone;
    public int userType;
}
