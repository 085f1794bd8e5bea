package com.sr.clean.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ui.tool.qq.activity.QQCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;

/**
 * The tool table of the clean home: the WeChat and QQ clean tiles.
 */
public class HomeToolTableView extends LinearLayout {

    public HomeToolTableView(Context context) {
        super(context);
        // Tiles are added in both constructors, so a view built in code and one inflated from XML
        // get the same tiles.
        addTiles();
    }

    public HomeToolTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTiles();
    }

    private void addTiles() {
        addTile(R.id.tool_wechat, R.string.tool_wechat_clean, WechatCleanHomeActivity.class);
        addTile(R.id.tool_qq, R.string.tool_qq_clean, QQCleanHomeActivity.class);
    }

    private void addTile(int id, int text, Class<?> screen) {
        TextView tile = new TextView(getContext());
        // Fixed ids, so a second instance of this view would repeat the same ids.
        tile.setId(id);
        tile.setText(text);
        tile.setGravity(Gravity.CENTER);
        // 16 dp in pixels, for example 32 at a density of 2.0. The cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tile.setPadding(padding, padding, padding, padding);
        tile.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), screen)));
        // Zero width with weight 1 splits the row equally between the tiles.
        addView(tile, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
