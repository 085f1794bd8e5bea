package com.sr.common.share;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The app's door to the share and sign-in SDK. The SDK is a stand-in here (see README): no
 * platform is ever authorised, so there is nothing to revoke.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void revokeAuth(Activity activity, SHARE_MEDIA platform) {
    }
}
