/*
 * Builds one bottom-tab button in code: the theme's borderless selectable background, and a
 * centered vertical stack of a 22 dp icon over a 12 sp label. updateTabPosition stores which of
 * the three tabs this is and selects it when it matches the current one; setSelected then picks
 * from the selected or normal icon array by that index and recolors icon and label. tabPosition
 * starts at -1, so setSelected must not run before updateTabPosition sets a value from 0 to 2, or
 * the array lookup throws.
 */
package com.sr.clean.ui.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sr.clean.R;
import com.sr.clean.utils.DisplayUtil;

public class TabItemView extends FrameLayout {
    private ImageView iconView;
    private TextView labelView;
    private Context context;
    private int tabPosition = -1;

    public TabItemView(Context context, int iconResId, CharSequence tabName) {
        super(context, null, 0);
        initView(context, iconResId, tabName);
    }

    protected void initView(Context context, int iconResId, CharSequence tabName) {
        this.context = context;
        // Reads the theme's borderless selectable background for tap feedback, and recycles the
        // array once the drawable is taken.
        int[] attrs = new int[]{R.attr.selectableItemBackgroundBorderless};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();

        LinearLayout tabButton = new LinearLayout(context);
        tabButton.setOrientation(LinearLayout.VERTICAL);
        tabButton.setGravity(Gravity.CENTER);
        // FrameLayout params with center gravity keep the icon-and-label stack centered in the
        // tab.
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.gravity = Gravity.CENTER;
        tabButton.setLayoutParams(lp);

        iconView = new ImageView(context);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                DisplayUtil.dp2px(22f),
                DisplayUtil.dp2px(22f));
        iconView.setLayoutParams(p);
        iconView.setImageResource(iconResId);
        tabButton.addView(iconView);

        labelView = new TextView(context);
        labelView.setText(tabName);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // A 1 dp gap between icon and label, converted to pixels with the current display density.
        p2.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
        // Without a unit, setTextSize takes the value as sp.
        labelView.setTextSize(12);
        labelView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        labelView.setLayoutParams(p2);
        tabButton.addView(labelView);
        addView(tabButton);
    }

    /**
     * Both arrays are indexed by tabPosition and hold three entries in the same order, so valid
     * positions are 0 to 2.
     */
    private final int[] selectedTabIcons = {R.drawable.ic_clean_selected, R.drawable.ic_security_selected,  R.drawable.ic_mine_selected};
    private final int[] normalTabIcons = {R.drawable.ic_clean_normal, R.drawable.ic_security_normal,  R.drawable.ic_mine_normal};

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            iconView.setImageResource(selectedTabIcons[tabPosition]);
            // The selected icon is also tinted with the primary color; the tint is cleared again
            // on deselection.
            iconView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            labelView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            iconView.setImageResource(normalTabIcons[tabPosition]);
            iconView.clearColorFilter();
            labelView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
    }

    /**
     * 更新Tab位置并设置选中状态
     * @param tabPosition 当前Tab的位置
     * @param currentPosition 当前选中的位置
     */
    public void updateTabPosition(int tabPosition, int currentPosition) {
        // Selects only on a match; when the positions differ, the current selected state is left
        // as it is.
        this.tabPosition = tabPosition;
        if (tabPosition == currentPosition) {
            this.setSelected(true);
        }
    }

    /**
     * 获取Tab的位置
     * @return Tab的位置
     */
    public int getTabPosition() {
        return tabPosition;
    }
}
