// Stand-in for the Umeng share SDK's UMShareAPI (a sign-in service, not rebuilt): this phone's one WeChat account, authorised at once.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * getPlatformInfo answers with the phone's WeChat account ("openid", "uid", "name", "iconurl"):
 * an id made once per install and kept, the nickname {@link #NICKNAME}. deleteOauth forgets the
 * authorisation.
 */
public final class UMShareAPI {

    public static final String NICKNAME = "微信用户";
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private final SharedPreferences account;

    private UMShareAPI(Context context) {
        account = context.getApplicationContext().getSharedPreferences("umeng_wechat", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Always true in this stub; the Umeng SDK checks whether WeChat is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return account.getBoolean("authorized", false);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String openId = account.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
        }
        account.edit().putString("openid", openId).putBoolean("authorized", true).apply();
        Map<String, String> data = new HashMap<>();
        data.put("openid", openId);
        data.put("uid", openId);
        data.put("name", NICKNAME);
        data.put("iconurl", "");
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        account.edit().putBoolean("authorized", false).apply();
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        }
    }
}
