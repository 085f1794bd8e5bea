/*
 * Builds two dialogs: a centered confirmation dialog that is shown at once and reports a confirm
 * through a callback, and a loading dialog that shows a message. The loading dialog is returned
 * unshown, so the caller must call show on it. Each method returns its dialog so the caller can
 * dismiss it later.
 */
package com.sr.clean.ui.newclean.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.base.BaseDialog;
import com.sr.clean.ui.newclean.callback.IntCallback;

public class CommonDialogs {

    public static Dialog showCommonDialog(Context context, String msg, String submitMsg, IntCallback intCallback) {
        BaseDialog dialog = new BaseDialog(context, R.style.common_dialog_style);
        dialog.setContentView(R.layout.dialog_common_style_01);
        dialog.setGravityLayout(BaseDialog.GRAVITY_CENTER);
        dialog.setWidthDialog(0.0);
        dialog.setHeightDialog(0.0);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.initOnCreate();
        dialog.show();
        // Views are looked up only after initOnCreate and show have run on the dialog.
        TextView content = dialog.findViewById(R.id.content);
        TextView btnCancle = dialog.findViewById(R.id.btnCancle);
        TextView btnOk = dialog.findViewById(R.id.btnOk);
        content.setText(msg);
        btnOk.setText(submitMsg);
        // Cancel only closes the dialog. Neither it nor an outside tap reaches the callback.
        btnCancle.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before the callback runs, and the callback always gets -1,
            // whatever the message.
            intCallback.onSelected(-1);
        });
        return dialog;

    }

    public static Dialog showLoadingDialog(Context context, String loadingMsg, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.transparent_dialogStyle);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        TextView textView = dialogView.findViewById(R.id.apply_tv);
        textView.setText(loadingMsg);
        dialog.setContentView(dialogView);
        // One flag controls both the back key and taps outside the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
