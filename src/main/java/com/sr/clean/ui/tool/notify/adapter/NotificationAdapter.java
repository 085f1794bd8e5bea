/*
 * Binds each NotificationInfo to a row of the notification list, with views found through
 * CachedViewHolder. Optional fields have fallbacks: empty content hides the description line, a
 * missing bitmap shows a bundled image, and a time that is not positive leaves the time text
 * blank.
 */
package com.sr.clean.ui.tool.notify.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.tool.notify.bean.NotificationInfo;
import com.sr.common.utils.DateUtils;
import com.sr.common.widget.xrecyclerview.BaseRecyclerAdapter;
import com.sr.common.widget.xrecyclerview.CachedViewHolder;

public class NotificationAdapter extends BaseRecyclerAdapter<NotificationInfo> {

    public NotificationAdapter(Context context) {
        super(context, null, R.layout.item_clean_notification);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, NotificationInfo data, int position) {
        // Only CachedViewHolder rows are filled, and createItemViewHolder always returns that
        // type.
        if (holder instanceof CachedViewHolder) {
            CachedViewHolder cachedViewHolder = (CachedViewHolder) holder;
            ImageView ivIcon = (ImageView) cachedViewHolder.findView(R.id.ivIcon);
            TextView mNotificationTitle = (TextView) cachedViewHolder.findView(R.id.tvNotificationTitle);
            TextView mNotificationDesc = (TextView) cachedViewHolder.findView(R.id.tvNotificationDesc);
            TextView mNotificationTime = (TextView) cachedViewHolder.findView(R.id.tvNotificationTime);
            if (data == null) return;
            mNotificationTitle.setText(data.title);
            // Both branches set visibility, so a recycled row that hid its description shows it
            // again when new content arrives.
            if (!TextUtils.isEmpty(data.content)) {
                mNotificationDesc.setVisibility(View.VISIBLE);
                mNotificationDesc.setText(data.content);
            } else {
                mNotificationDesc.setVisibility(View.GONE);
            }
            if (data.icon != null) {
                ivIcon.setImageBitmap(data.icon);
            } else {
                ivIcon.setImageResource(R.mipmap.icon_clean_image);
            }
            // Time is shown only for positive values. Otherwise it is cleared so a recycled row
            // does not keep the previous item's time.
            if (data.time > 0) {
                mNotificationTime.setText(DateUtils.getTimeAgo(data.time, data.time));
            } else {
                mNotificationTime.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(int position, View rootView) {
        return new CachedViewHolder(rootView);
    }
}
