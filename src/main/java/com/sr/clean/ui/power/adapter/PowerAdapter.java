/*
 * A MultiItemAdapter that passes null as its second constructor argument and wraps each item view
 * in a plain CachedViewHolder.
 */
package com.sr.clean.ui.power.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.common.widget.xrecyclerview.CachedViewHolder;
import com.sr.common.widget.xrecyclerview.MultiItemAdapter;
import com.sr.common.widget.xrecyclerview.MultiItemInfo;

public class PowerAdapter extends MultiItemAdapter {
    public PowerAdapter(Context context) {
        super(context,null);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(int position, View view) {
        return new CachedViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder genericHolder, MultiItemInfo multiItemInfo, int position) {
    }
}
