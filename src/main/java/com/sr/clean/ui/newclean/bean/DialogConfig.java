/*
 * Plain holder for the settings used to build a dialog. It carries the host activity, string
 * resource ids or raw text, cancel flags, a width ratio, click and dismiss listeners, and an
 * optional ad feed slot.
 */
package com.sr.clean.ui.newclean.bean;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.sr.clean.ad.AdFeedView;

public class DialogConfig {
    public Activity activity;

    public int titleRes;

    public int messageRes;

    public String content;

    public boolean cancelable;

    public boolean canceledOnTouchOutside;

    /**
     * This is the only field with a non-default initial value, so the close control stays on
     * unless set to false.
     */
    public boolean showClose = true;

    public double widthRatio;

    public View.OnClickListener positiveClickListener;

    public View.OnClickListener negativeClickListener;

    public DialogInterface.OnDismissListener dismissListener;

    public AdFeedView.AdFeedConfig adConfig;

    public int adPosition;
}
