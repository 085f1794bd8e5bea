package com.sr.common.widget.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose content slides left under a horizontal swipe to show its menu view at the right
 * end; a swipe past half the menu's width leaves it open, a shorter one closes it.
 */
public class SwipeMenuLayout extends FrameLayout {
    private View contentView;
    private View menuView;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private final int touchSlop;

    public SwipeMenuLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentView(View view) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuView(View view) {
        if (menuView != null) {
            removeView(menuView);
        }
        menuView = view;
        // The menu lies behind the content, at the right end.
        addView(view, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public View getMenuView() {
        return menuView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = contentView == null ? 0 : contentView.getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null || menuView == null) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = menuView.getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = contentView.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + ev.getX() - downX;
                contentView.setTranslationX(Math.max(-menuWidth, Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = -contentView.getTranslationX() > menuWidth / 2f;
                contentView.animate().translationX(open ? -menuWidth : 0).start();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
