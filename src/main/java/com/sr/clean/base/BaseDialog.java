package com.sr.clean.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog whose window takes a place on the screen (gravity) and a size given as a share of the
 * screen; set them, then call initOnCreate() before show().
 */
public class BaseDialog extends Dialog {

    /** Places for setGravityLayout. */
    public static final int GRAVITY_TOP = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_BOTTOM = 3;

    private int gravityLayout = GRAVITY_CENTER;
    /** Share of the screen width/height, 0 or less to wrap the content. */
    private double widthDialog;
    private double heightDialog;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setGravityLayout(int gravityLayout) {
        this.gravityLayout = gravityLayout;
    }

    public void setWidthDialog(double widthDialog) {
        this.widthDialog = widthDialog;
    }

    public void setHeightDialog(double heightDialog) {
        this.heightDialog = heightDialog;
    }

    /** Lays the window out from the gravity and sizes set before. */
    public void initOnCreate() {
        Window window = getWindow();
        // Without a window there is nothing to lay out, and the gravity and sizes set earlier are
        // ignored.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Any value other than top or bottom, including unknown ones, centres the window.
        if (gravityLayout == GRAVITY_TOP) {
            params.gravity = Gravity.TOP;
        } else if (gravityLayout == GRAVITY_BOTTOM) {
            params.gravity = Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.CENTER;
        }
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // Share times screen size, truncated. For example 0.8 of a 1080-pixel width gives 864
        // pixels. A share of 0 or below wraps the content.
        params.width = widthDialog > 0 ? (int) (screenWidth * widthDialog) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = heightDialog > 0 ? (int) (screenHeight * heightDialog) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only once they are set back on the window.
        window.setAttributes(params);
    }
}
