// Stand-in for the Umeng share SDK's platform list (a sign-in service, not rebuilt): the one
// platform the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
