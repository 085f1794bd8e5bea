package com.sr.clean.utils.user;

import android.text.TextUtils;

import com.sr.clean.utils.prefs.ImplPreferencesHelper;

/**
 * The signed-in user, as kept in the app's preferences: signed in while a token is stored.
 */
public class UserHelper {

    private static UserHelper instance;
    /** Read anew each time: the preferences of the running application. */
    private ImplPreferencesHelper preferences() {
        return new ImplPreferencesHelper();
    }

    /**
     * Synchronized so that two threads arriving first at the same time still share one instance.
     */
    public static synchronized UserHelper init() {
        if (instance == null) {
            instance = new UserHelper();
        }
        return instance;
    }

    public boolean isLogin() {
        // A null token and an empty token both count as signed out.
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return preferences().getToken();
    }

    public String getCustomerId() {
        return preferences().getCustomerId();
    }

    public void setCheckUserTokenResult(boolean result) {
        preferences().setCheckUserTokenResult(result);
    }

    public void clearCurrentUserInfo() {
        preferences().clearUserInfo();
    }
}
