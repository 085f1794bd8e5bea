/*
 * A RelativeLayout that, once setIntercept(true) is called, claims each touch gesture at
 * ACTION_DOWN, so its children get none of it and it goes to this layout's own onTouchEvent. While
 * the flag is false, its default, interception follows RelativeLayout's usual rules.
 */
package com.sr.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout{
    private boolean isIntercept;

    public MyRelativeLayout(Context context) {
        super(context);
    }


    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isIntercept) {
                return true;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }
}
