package com.sr.clean.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sr.clean.ui.main.activity.PhoneAccessActivity;

public final class NotificationClickReceiver extends BroadcastReceiver {

    public static final String ACTION_CLICK_NOTIFICATION = "CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_CLICK_NOTIFICATION.equals(intent.getAction())) {


            Intent launchIntent = new Intent(context, PhoneAccessActivity.class);
            launchIntent =  launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(launchIntent);

        }
    }
}
