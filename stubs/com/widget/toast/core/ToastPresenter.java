// Stand-in for the toast-presenting library class com.widget.toast.core.ToastPresenter.
package com.widget.toast.core;

import android.widget.Toast;

public class ToastPresenter {

    /** Shows the toast. */
    public static void show(Toast toast) {
        if (toast != null) {
            toast.show();
        }
    }
}
