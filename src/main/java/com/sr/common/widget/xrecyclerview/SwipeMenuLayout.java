package com.sr.common.widget.xrecyclerview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row that holds the item view and, to its right, a menu view; a drag to the left slides
 * the menu in, a drag to the right or a tap on the open row slides it out again.
 */
public class SwipeMenuLayout extends ViewGroup {

    private View contentView;
    private View menuView;
    private float downX;
    private int downScroll;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public void setContentView(View view) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        // Index 0 keeps the content as first child, whichever of the two views is set first.
        addView(view, 0);
    }

    public void setMenuView(View view) {
        if (menuView != null) {
            removeView(menuView);
        }
        menuView = view;
        addView(view);
    }

    public View getMenuView() {
        return menuView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (contentView != null) {
            // Content takes exactly the row's width, and its height sets the row's height.
            measureChild(contentView, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = contentView.getMeasuredHeight();
        }
        if (menuView != null) {
            // Menu may be as wide as the row but no wider, and exactly as tall as the content.
            measureChild(menuView, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // Height is 0 while no content view is set.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (contentView != null) {
            contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        }
        if (menuView != null) {
            // The menu lies just past the right edge; it shows only when this view is scrolled
            // right by up to its width.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
        }
    }

    private int menuWidth() {
        return menuView == null ? 0 : menuView.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downScroll = getScrollX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A sideways move of more than 10 px takes the gesture from the children; down and
            // small moves stay with them, so taps still reach the item.
            return Math.abs(ev.getX() - downX) > 10;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScroll = getScrollX();
                // Returning true on down keeps the rest of the gesture here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Stops the list from taking the gesture once the row is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Down at x 300 with scroll 0 and the finger now at 220 gives 80, clamped to 0 up
                // to the menu width.
                int x = downScroll + (int) (downX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half way or more opens the menu, less closes it.
                scrollTo(getScrollX() * 2 >= menuWidth() && getScrollX() > 0 ? menuWidth() : 0, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
