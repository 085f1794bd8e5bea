package com.sr.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sr.clean.R;

/**
 * The common title bar: back image, title, middle title and right text over a bottom line.
 */
public class CommonTitleLayout extends LinearLayout {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.top_middle)
    View topMiddle;
    @BindView(R.id.line_view)
    View line_view;
    @BindView(R.id.content_rl)
    RelativeLayout content_rl;

    /**
     * Passes null attributes, so creation from code and from XML inflate and bind the same way.
     */
    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the bind below: ButterKnife looks up the bound ids among the children
        // this inflate attaches.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true);
        ButterKnife.bind(this);
    }
}
