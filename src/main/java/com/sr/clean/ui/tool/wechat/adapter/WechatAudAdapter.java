/*
 * Lists audio file entries, each row showing name, time, size and a selection toggle, backed by
 * the caller's own list, which it changes in place. Tapping a row's toggle flips that entry's
 * selected flag, repaints only that icon, and reports the list and position to an optional
 * listener. setAllSelected and removeItems change the list in bulk and redraw every row. getItems
 * returns that same list, so selection flags read from it match what is displayed.
 */
package com.sr.clean.ui.tool.wechat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.tool.wechat.bean.WechatFileInfo;
import com.sr.clean.utils.CleanAllFileScanUtil;

import java.util.ArrayList;
import java.util.List;

public class WechatAudAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{


    /**
     * The constructor replaces this with its argument, so the adapter works on the caller's list
     * rather than a copy.
     */
    ArrayList<WechatFileInfo> items = new ArrayList<>();
    Activity activity;

    public WechatAudAdapter(Activity activity, ArrayList<WechatFileInfo> items)
    {
        this.activity = activity;
        this.items = items;
    }

    public void removeItems(List<WechatFileInfo> item)
    {
        // Removal goes by equals, so the given entries must be, or compare equal to, objects in
        // the list; a full redraw follows because positions shift.
        items.removeAll(item);
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean c)
    {
        for (int i = 0; i < items.size(); i++)
        {
            items.get(i).setSelected(c);
        }
        notifyDataSetChanged();
    }

    public ArrayList<WechatFileInfo> getItems()
    {
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        final View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wxaud, parent, false);
        return new AudViewHolder(itemLayoutView);
    }

    /**
     * The toggle handler captures the position from this bind and looks the entry up by that index
     * each time it is clicked.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof AudViewHolder)
        {
            ((AudViewHolder) holder).nameView.setText(items.get(position).getFile().getName());
            ((AudViewHolder) holder).timeView.setText(items.get(position).getTime());
            ((AudViewHolder) holder).sizeView.setText(CleanAllFileScanUtil.byte2FitSizeOne(items.get(position).getSize()));
            ((AudViewHolder) holder).selectView.setBackgroundResource(items.get(position).isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
            ((AudViewHolder) holder).selectView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Only the icon is repainted in place; the adapter is not notified, so a
                    // single toggle causes no rebind.
                    items.get(position).setSelected(!items.get(position).isSelected());
                    ((AudViewHolder) holder).selectView.setBackgroundResource(items.get(position).isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
                    if (onCheckListener != null)
                    {
                        // The listener runs after the flag has flipped and gets the whole list
                        // plus the toggled index.
                        onCheckListener.onCheck(items, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class AudViewHolder extends RecyclerView.ViewHolder
    {
        public TextView selectView;
        public TextView nameView;
        public TextView sizeView;
        public TextView timeView;

        public AudViewHolder(View itemView)
        {
            super(itemView);
            selectView = (TextView) itemView.findViewById(R.id.tv_select);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            sizeView = (TextView) itemView.findViewById(R.id.tv_size);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);


        }
    }

    /**
     * Optional; while null, toggles still change the flag but are reported to no one.
     */
    OnItemCheckListener onCheckListener;

    public void setOnCheckListener(OnItemCheckListener listener)
    {
        onCheckListener = listener;
    }

    public interface OnItemCheckListener
    {
        void onCheck(List<WechatFileInfo> items, int position);
    }
}
