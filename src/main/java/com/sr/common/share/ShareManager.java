package com.sr.common.share;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The app's door to the share and sign-in SDK (a stand-in here, see README).
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void revokeAuth(Activity activity, SHARE_MEDIA platform) {
        // Passes no listener, so whether revoking this platform's authorisation succeeded is not
        // reported.
        UMShareAPI.get(activity).deleteOauth(activity, platform, null);
    }
}
