package com.sr.clean.utils.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.sr.clean.ui.main.bean.AppVersion;

/**
 * Offers the server's newer version: "更新" opens its download address, and the listener hears
 * when the prompt goes away.
 */
public class UpdateAgent {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final Activity activity;
    private final AppVersion appVersion;
    private final OnDismissListener listener;

    public UpdateAgent(Activity activity, AppVersion appVersion, OnDismissListener listener) {
        this.activity = activity;
        this.appVersion = appVersion;
        this.listener = listener;
    }

    public void check() {
        // A dialog on a finishing activity can fail to show; in that case the listener is never
        // told.
        if (activity.isFinishing()) {
            return;
        }
        AppVersion.DataBean data = appVersion.getData();
        // The dismiss listener runs however the prompt closes: update, cancel, back, or a touch
        // outside.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 V" + data.versionNumber)
                .setPositiveButton("更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadUrl))))
                .setNegativeButton("取消", null)
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }
}
