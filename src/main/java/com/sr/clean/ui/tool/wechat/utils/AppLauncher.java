package com.sr.clean.ui.tool.wechat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens another app at its launch screen by package name.
 */
public class AppLauncher {

    /**
     * Does nothing when the app is not installed. From an activity the app is started for a result
     * with requestCode (a negative code asks for none); any other context starts it in a new task.
     */
    public void launch(Context context, String packageName, int requestCode) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        // Started from the activity itself, in its own task, so a result can come back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
