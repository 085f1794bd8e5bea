package com.sr.clean.ui.tool.wechat.activity;

import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.utils.CleanUtil;

/**
 * The cleaned-result page after a WeChat clean that freed space: the same page, showing the size
 * the clean freed (extra "clean_size", in bytes) in place of zero.
 */
public class WechatCleanResultActivity extends WechatCleanedResultActivity {

    @Override
    public void showCleanedResult(CountEntity mCountEntity) {
        // Ignores the given count and shows the formatted "clean_size" instead. A missing extra
        // shows zero.
        super.showCleanedResult(CleanUtil.formatShortFileSize(getIntent().getLongExtra("clean_size", 0L)));
    }
}
