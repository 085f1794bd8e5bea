package com.sr.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tool table of the clean home.
 */
public class HomeToolTableView extends LinearLayout {

    public HomeToolTableView(Context context) {
        super(context);
    }

    public HomeToolTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
