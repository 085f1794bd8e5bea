/*
 * Lists apps as NotificationSettingInfo rows, each with a select toggle, and keeps the selection
 * in step with the package set held by CleanCountTracker. Each tap flips the item's selected flag,
 * adds or removes its package name to match, shows a toast and redraws the whole list.
 */
package com.sr.clean.ui.tool.notify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.tool.notify.bean.NotificationSettingInfo;
import com.sr.clean.utils.DisplayImageUtils;
import com.sr.common.utils.ToastUtils;
import com.sr.common.widget.xrecyclerview.BaseRecyclerAdapter;
import com.sr.common.widget.xrecyclerview.CachedViewHolder;

public class NotificationSettingAdapter extends BaseRecyclerAdapter<NotificationSettingInfo> {

    public NotificationSettingAdapter(Context context) {
        super(context, null, R.layout.item_clean_notification_setting);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final NotificationSettingInfo data, int position) {
        if (holder instanceof CachedViewHolder) {
            CachedViewHolder cachedViewHolder = (CachedViewHolder) holder;
            ImageView ivIcon = (ImageView) cachedViewHolder.findView(R.id.ivIcon);
            TextView tvName = (TextView) cachedViewHolder.findView(R.id.tvName);
            ImageView ivSelect = (ImageView) cachedViewHolder.findView(R.id.ivSelect);
            //填充数据
            tvName.setText(data.appName);
            // The icon is loaded by package name, not stored in the item.
            DisplayImageUtils.getInstance().displayImage(data.pkg, ivIcon);
            ivSelect.setSelected(data.selected);
            // A new listener is set on every bind, so a recycled row acts on the item it now shows
            // through the captured final data.
            ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单击取反
                    data.selected = !data.selected;
                    // When selected, the package is added and notify_no_clean_tips is shown. When
                    // unselected, the package is removed and notify_yes_clean_tips is shown. Both
                    // messages are formatted with the app name.
                    if (data.selected) {
                        ToastUtils.show(context.getString(R.string.notify_no_clean_tips, data.appName));
                        CleanCountTracker.addPackages(new String[]{data.pkg});
                    } else {
                        ToastUtils.show(context.getString(R.string.notify_yes_clean_tips, data.appName));
                        CleanCountTracker.removePackage(data.pkg);
                    }
                    //每次都刷新
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(int position, View rootView) {
        return new CachedViewHolder(rootView);
    }
}
