/*
 * Guides the user to grant notification listener access before notification cleaning is turned on.
 * The button either enables cleaning at once or shows a custom dialog whose confirm action opens
 * the system listener settings. onResume then checks access again, using waitingForSettings to
 * recognise a return from settings and returnedFromSettings to give up after a second failed
 * return. Closing the dialog without confirming also closes this screen.
 */
package com.sr.clean.ui.tool.notify.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ui.main.activity.PhonePremisActivity;
import com.sr.clean.ui.main.c.RequestConfig;
import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.tool.notify.util.NotificationAccessChecker;
import com.sr.common.base.BaseActivity;
import com.sr.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：通知栏清理开启引导
 */
public class NotifyCleanGuideActivity extends BaseActivity {

    private TextView cleanButton;
    private AlertDialog permissionDialog;
    private boolean waitingForSettings = false;//是否正在等待查看设置
    private boolean returnedFromSettings = false;//是否已经从设置返回过一次，用于区分哪个onResume

    /**
     * Goes straight to the detail screen when access is granted and cleaning is already on. A null
     * context does nothing.
     */
    public static void start(Context context) {
        if (context != null) {
            if (NotificationAccessChecker.isPermissionGranted() && CleanCountTracker.isCleanEnabled()) {//有通知栏访问权限且已开启清理
                NotifyCleanDetailActivity.start(context);
            } else {
                Intent intent = new Intent(context, NotifyCleanGuideActivity.class);
                // NEW_TASK lets callers pass a context that is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected void initVariable(Intent intent) {
        setLeftTitle("通知栏清理");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notifaction_clean_guide;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        cleanButton = (TextView) findViewById(R.id.tv_clean);
    }

    @Override
    protected void setListener() {
        cleanButton.setOnClickListener(view -> onCleanClick(view));
    }

    @Override
    protected void loadData() {

    }

    private void onCleanClick(View view) {
        if (NotificationAccessChecker.isPermissionGranted()) {//检查是否已经有通知栏访问权限
            onPermissionGranted();
        } else {
            // Without access, the dialog's confirm callback sets waitingForSettings so that
            // onResume checks access again when the user comes back.
            permissionDialog = showPermissionDialog(new PermissionDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onGotoSettings() {
                    waitingForSettings = true;
                    // PhonePremisActivity is started right after the settings screen, so it opens
                    // on top of it. If the settings intent cannot be started, only
                    // PhonePremisActivity is opened.
                    try {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                        startActivity(intent);
                        startActivity(PhonePremisActivity.class);
                    } catch (Exception e) {
                        startActivity(PhonePremisActivity.class);
                    }
                }
            });
        }
    }

    /**
     * Saves the enabled flag before opening the detail screen, so a later start() skips the guide.
     * finish removes the guide from the back stack.
     */
    public void onPermissionGranted() {
        CleanCountTracker.setCleanEnabled(true);
        NotifyCleanDetailActivity.start(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A RequestConfig with url "notification" is posted on the default EventBus on every
        // resume, not only after returning from settings.
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.setUrl("notification");
        EventBus.getDefault().post(requestConfig);
        if (waitingForSettings) {
            if (NotificationAccessChecker.isPermissionGranted()) {
                // Cancelling runs onDialogDismissed, but dialogConfirmed is already true from the
                // confirm click, so the screen is closed by onPermissionGranted alone.
                if (permissionDialog != null) {
                    permissionDialog.cancel();
                }
                onPermissionGranted();
            } else {
                ToastUtils.show(getString(R.string.tool_get_premis));
                // A first failed return keeps the screen open and sets the flag. A second failed
                // return closes it.
                if (returnedFromSettings) {//第二次返回
                    finish();
                }
                returnedFromSettings = true;
            }
        }
        // Cleared on every resume so that a later ordinary resume does not repeat the access
        // check.
        waitingForSettings = false;
    }

    /**
     * Set only by the confirm button. If it is still false when the dialog is dismissed,
     * onDialogDismissed finishes the activity, so closing through the exit icon or the back key
     * ends the guide.
     */
    boolean dialogConfirmed = false;

    public AlertDialog showPermissionDialog(final PermissionDialogListener permissionDialogListener) {
        // Reset for each new dialog so that an earlier confirmation cannot stop this one from
        // finishing the activity.
        dialogConfirmed = false;
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // While the activity is finishing, the dialog is returned without being shown, so callers
        // still get a non-null reference.
        if (isFinishing()) {
            return dialog;
        }
        dialog.setCancelable(true);
        // show() runs before setContentView so the custom layout replaces the default alert
        // content that the dialog builds when first shown.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.alite_permission_dialog);

        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        window.setAttributes(attrs);
        // A transparent background lets the layout's own shape show instead of the dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));

        TextView gotoSetting = (TextView) window.findViewById(R.id.tv_goto);
        window.findViewById(R.id.iv_exit).setOnClickListener(v -> dismissDialog(dialog, v));
        gotoSetting.setOnClickListener(v -> onGotoClick(permissionDialogListener, v));
        dialog.setOnDismissListener(di -> onDialogDismissed(di));
        return dialog;
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void onGotoClick(PermissionDialogListener permissionDialogListener, View v) {
        dialogConfirmed = true;
        permissionDialogListener.onGotoSettings();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        if (!dialogConfirmed) {
            finish();
        }
    }

    public interface PermissionDialogListener {
        void onGotoSettings();

        void onCancel();
    }
}
