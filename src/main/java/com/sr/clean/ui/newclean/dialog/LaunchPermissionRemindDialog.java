package com.sr.clean.ui.newclean.dialog;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sr.clean.R;
import com.sr.clean.base.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;

/**
 * Reminds at launch that the storage permission the cleaning needs is missing: "next" asks for
 * it, "exit" leaves the app.
 */
public class LaunchPermissionRemindDialog extends BaseDialog {

    TextView tvUseAgreement;
    TextView tvNext;
    TextView tvExit;

    private final FragmentActivity activity;

    public LaunchPermissionRemindDialog(FragmentActivity activity) {
        super(activity, R.style.common_dialog_style);
        this.activity = activity;
        setContentView(R.layout.dialog_launch_permission_remind);
        setCancelable(false);
        // Neither back nor a touch outside dismisses it; only the buttons do.
        setCanceledOnTouchOutside(false);
        setWidthDialog(0.85);
        initOnCreate();
        ButterKnife.bind(this);
        tvUseAgreement.setText(R.string.permission_remind_agreement);
    }

    public void onViewClicked(View view) {
        // The dialog closes first, whichever button was pressed.
        dismiss();
        if (view.getId() == R.id.tv_next) {
            // The grant result is not read; the request is only shown. Nothing here reacts to a
            // refusal.
            new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe();
        } else if (view.getId() == R.id.tv_exit) {
            // Finishes only this activity.
            activity.finish();
        }
    }
}
