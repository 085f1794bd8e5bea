/*
 * Stores the user's session values (token, customer id, phone, nickname, wx login flag, openid,
 * client id) in one private SharedPreferences file and reads them back. Each setter opens its own
 * editor and commits with apply(), so later reads see the value at once while the disk write
 * happens in the background. Getters fall back to an empty string, or to a fixed boolean, when a
 * key was never written.
 */
package com.sr.clean.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sr.clean.app.AppApplication;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // Needs AppApplication.getInstance() to be set before construction. Every instance opens
        // the same "investAdviser" file, so all helpers share one store.
        mSPrefs = AppApplication.getInstance().getSharedPreferences("investAdviser", Context.MODE_PRIVATE);
    }

    public void clear() {
        // Wipes every key in the file, including checkUserToken, which clearUserInfo leaves in
        // place.
        mSPrefs.edit().clear().apply();
    }

    @Override
    public String getToken() {
        return mSPrefs.getString("user_token", "");
    }

    @Override
    public void setToken(String token) {
        mSPrefs.edit().putString("user_token", token).apply();
    }

    public void setCustomerId(String customerId) {
        mSPrefs.edit().putString("customer_id", customerId).apply();
    }

    public void putString(String key, String value) {
        // Null or empty keys are skipped without error. Any other key is overwritten, even one
        // that a named setter also uses.
        if (!TextUtils.isEmpty(key)) {
            mSPrefs.edit().putString(key, value).apply();
        }
    }

    public void clearUserInfo() {
        // Removes the eight user keys, each with its own editor. checkUserToken is not among them,
        // so it keeps its last stored value after this call.
        mSPrefs.edit().remove("customer_id").apply();
        mSPrefs.edit().remove("user_token").apply();
        mSPrefs.edit().remove("phone_num").apply();
        mSPrefs.edit().remove("nick_name").apply();
        mSPrefs.edit().remove("wx_login_flag").apply();
        mSPrefs.edit().remove("user_name").apply();
        mSPrefs.edit().remove("client_id").apply();
        mSPrefs.edit().remove("openid").apply();
    }

    @Override
    public String getCustomerId() {
        return mSPrefs.getString("customer_id", "");
    }

    public void setPhoneNum(String phoneNum) {
        mSPrefs.edit().putString("phone_num", phoneNum).apply();
    }

    public void setNickName(String nickName) {
        mSPrefs.edit().putString("nick_name", nickName).apply();
    }

    public void set(String nickName) {
        mSPrefs.edit().putString("nick_name", nickName).apply();
    }

    public void setWxLoginSuccess(boolean flag) {
        mSPrefs.edit().putBoolean("wx_login_flag", flag).apply();
    }

    public boolean getWxLoginFlag() {
        return mSPrefs.getBoolean("wx_login_flag", false);
    }

    public void setOpenID(String openId) {
        mSPrefs.edit().putString("openid", openId).apply();
    }

    public String getOpenID() {
        return mSPrefs.getString("openid", "");
    }

    public void setCheckUserTokenResult(boolean result) {
        mSPrefs.edit().putBoolean("checkUserToken", result).apply();
    }

    public boolean checkUserToken() {
        // Returns true when no result has been stored yet, or after clear().
        return mSPrefs.getBoolean("checkUserToken", true);
    }

    @Override
    public String getPhoneNum() {
        return mSPrefs.getString("phone_num", "");
    }

    @Override
    public String getNickName() {
        return mSPrefs.getString("nick_name", "");
    }

    public void setUserName(String userName) {
        mSPrefs.edit().putString("user_name", userName).apply();
    }

    public void setUserHeadPortraitUrl(String url) {
        mSPrefs.edit().putString("user_name", url).apply();
    }

    public String getUserHeadPortraitUrl() {
        return mSPrefs.getString("user_name", "");
    }

    public void setClientId(String clientId) {
        mSPrefs.edit().putString("client_id", clientId).apply();
    }
}
