/*
 * Builds a confirmation dialog anchored to the bottom of the screen, with a custom layout and two
 * colored buttons, and reports the user's choice to a CleanStateCallback. Confirm dismisses the
 * dialog and calls onStart, while cancel dismisses it and calls onFinish. showConfirmDialog only
 * supplies fixed default button colors. Null is returned when the context is not an Activity or
 * that Activity is finishing or destroyed.
 */
package com.sr.clean.ui.newclean.usersession;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ui.newclean.callback.CleanStateCallback;

public class ConfirmDialogHelper {
    public static AlertDialog showConfirmDialog(final Context context, String tip, String content, String OKStr, String CancleStr, CleanStateCallback callback) {
        // The two parsed colors become okColor and cancleColor in that order.
        return showColoredConfirmDialog(context, tip, content, OKStr, CancleStr, callback, Color.parseColor("#727375"), Color.parseColor("#06C581"));
    }

    public static AlertDialog showColoredConfirmDialog(final Context context, String tip, String content, String okStr, String cancleStr, CleanStateCallback callback, int okColor, int cancleColor) {

        // 保障传递进来的context是可靠的
        if (!(context instanceof Activity)) {
            return null;
        }
        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return null;
        }

        final AlertDialog localAlterDialog = new AlertDialog.Builder(context).create();

        // If the Activity starts finishing after the earlier check, the dialog is returned unshown
        // and without its layout or listeners.
        if (((Activity) context).isFinishing()) {
            return localAlterDialog;
        }

        // The dialog is shown before the window content is set, because AlertDialog installs its
        // own content when it is first shown and would replace a layout set earlier.
        localAlterDialog.show();


        // 这里是想点击屏幕的时候不要消失
        localAlterDialog.setCancelable(false);
        localAlterDialog.setCanceledOnTouchOutside(false);

        Window localWindow = localAlterDialog.getWindow();

        // The layout must contain btnOk, btnCancle, tipTxt and content, since each is looked up
        // below and used without a null check.
        localWindow.setContentView(R.layout.alite_redp_send_dialog);

        WindowManager.LayoutParams localLayoutParams =
                localAlterDialog.getWindow().getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;

        localWindow.setAttributes(localLayoutParams);
        // A color value of 0 is fully transparent, so only the custom layout's own background is
        // visible.
        localWindow
                .setBackgroundDrawable(new ColorDrawable(0));

        TextView OkText = localWindow.findViewById(R.id.btnOk);
        OkText.setTextColor(okColor);
        TextView CleText = localWindow.findViewById(R.id.btnCancle);
        CleText.setTextColor(cancleColor);

        TextView tipTxt = localWindow.findViewById(R.id.tipTxt);
        TextView contentTxt = localWindow.findViewById(R.id.content);

        tipTxt.setText(tip);
        contentTxt.setText(content);

        OkText.setText(okStr);
        CleText.setText(cancleStr);
        OkText.setOnClickListener(v -> onConfirmClick(localAlterDialog, callback, v));

        CleText.setOnClickListener(v -> onCancelClick(localAlterDialog, callback, v));

        return localAlterDialog;
    }

    /**
     * Dismissal happens before the callback, so the callback runs with the dialog already closing.
     */
    private static void onConfirmClick(AlertDialog localAlterDialog, CleanStateCallback callback, View v) {
        localAlterDialog.dismiss();
        callback.onStart();
    }

    private static void onCancelClick(AlertDialog localAlterDialog, CleanStateCallback callback, View v) {
        localAlterDialog.dismiss();
        callback.onFinish();
    }
}
