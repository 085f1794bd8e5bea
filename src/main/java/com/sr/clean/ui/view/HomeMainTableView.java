package com.sr.clean.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main function table of the clean home.
 */
public class HomeMainTableView extends LinearLayout {

    /**
     * One constructor for code and one for inflating from XML.
     */
    public HomeMainTableView(Context context) {
        super(context);
    }

    public HomeMainTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
