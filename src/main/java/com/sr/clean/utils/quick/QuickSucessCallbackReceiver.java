/*
 * Broadcast receiver whose onReceive returns without acting on the context or intent.
 */
package com.sr.clean.utils.quick;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QuickSucessCallbackReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
