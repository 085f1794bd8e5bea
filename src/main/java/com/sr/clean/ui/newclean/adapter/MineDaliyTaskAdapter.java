/*
 * Fills rows of the item_daliy_task layout with daily task entries through BaseQuickAdapter, which
 * calls convert for each row. convert passes the row to bindItem, which sets the icons, titles,
 * collect button background and gold amount. The Activity passed in is the context for Glide image
 * loads.
 */
package com.sr.clean.ui.newclean.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sr.clean.R;
import com.sr.clean.ui.main.bean.DaliyTaskListEntity;
import com.sr.clean.utils.GlideUtils;

public class MineDaliyTaskAdapter extends BaseQuickAdapter<DaliyTaskListEntity,BaseViewHolder> {


    private Activity activity;

    public MineDaliyTaskAdapter(Activity activity){
        super(R.layout.item_daliy_task);
        this.activity = activity;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DaliyTaskListEntity item) {
        bindItem(baseViewHolder,item);
    }

    /**
     * Each text or image is set only when its value is non-empty or positive; otherwise that view
     * is left as it is.
     */
    protected void bindItem(BaseViewHolder helper, DaliyTaskListEntity item){
        ImageView mineIv = (ImageView) helper.getView(R.id.iv_action_icon);
        ImageView luckIv = (ImageView) helper.getView(R.id.iv_luck_award);

        if (!TextUtils.isEmpty(item.getTaskIcon())){
            GlideUtils.loadImage(activity, item.getTaskIcon(),mineIv);
        }
        if (!TextUtils.isEmpty(item.getGoldIcon())){
            GlideUtils.loadImage(activity, item.getGoldIcon(),luckIv);
        }
        if (!TextUtils.isEmpty(item.getMainTitle())){
            helper.setText(R.id.tv_action_name,item.getMainTitle());
        }
        if (!TextUtils.isEmpty(item.getSubtitleTitle())){
            helper.setText(R.id.tv_action_content,item.getSubtitleTitle());
        }

        // A getIsCollect value of 0 picks icon_atonce_award; any other value picks
        // icon_already_award.
        helper.setBackgroundRes(R.id.tv_action_button,item.getIsCollect() == 0?R.drawable.icon_atonce_award:R.drawable.icon_already_award);

        // Shows the amount with a plus sign, so 30 becomes "+30". Zero or negative amounts are not
        // written.
        if (item.getGoldNum() >0){
            helper.setText(R.id.tv_luck_num,"+"+String.valueOf(item.getGoldNum()));
        }
    }

}
