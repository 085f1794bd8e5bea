// Stand-in for the Baidu Mobads ad SDK class of this name: serves one plain placeholder ad.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    /** When true every Baidu ad of this stand-in answers "no ad". */
    public static boolean noAd = false;

    public static void setAppSid(Context context, String sid) {
    }
}
