/*
 * Shows audio entries with their name, formatted time, size and a selection icon. Tapping the icon
 * flips that entry's flag in place and repaints only that row, then passes the whole list and the
 * position to an optional listener so the owner can react. selectAll and removeItems change the
 * list the caller supplied and then redraw every row.
 */
package com.sr.clean.ui.tool.qq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.tool.qq.bean.CleanWxClearInfo;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.common.utils.TimeFormatUtil;

import java.util.List;

public class AudioCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * This is the caller's list object, not a copy. Removals and selection changes made here are
     * visible to the creator, and getItems returns the same object.
     */
    List<CleanWxClearInfo> items;

    /**
     * May be null, in which case a toggle updates only the row icon.
     */
    AudioCheckListener onCheckListener;

    public void removeItems(List<CleanWxClearInfo> items) {
        // Removes every element that equals one in the argument, then rebinds all rows because
        // positions shift.
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    public void selectAll(boolean check) {
        // Sets the same flag on every entry. An empty list just triggers a redraw.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsSelect(check);
        }
        notifyDataSetChanged();
    }

    public List<CleanWxClearInfo> getItems() {
        return items;
    }

    public AudioCleanAdapter(Activity activity, List<CleanWxClearInfo> docClearInfos) {
        this.activity = activity;
        this.items = docClearInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wxaud, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates AudioViewHolder, so this check always passes here.
        if (holder instanceof AudioViewHolder) {
            AudioViewHolder viewHolder = (AudioViewHolder) holder;
            viewHolder.nameView.setText(items.get(position).getFileName());
            viewHolder.timeView.setText(TimeFormatUtil.formatTime(items.get(position).getTime()));
            viewHolder.sizeView.setText(CleanAllFileScanUtil.byte2FitSizeOne(items.get(position).getSize()));
            viewHolder.selectView.setBackgroundResource(items.get(position).getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
            // Each bind replaces the previous listener, so a recycled row toggles the entry it
            // currently shows.
            viewHolder.selectView.setOnClickListener(v -> {
                onItemClick(position, holder, v);
            });

        }
    }

    /**
     * Flips the flag and repaints just this row's icon. For example, tapping the unselected row 2
     * selects it and then calls onCheck(items, 2).
     */
    private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
        items.get(position).setIsSelect(!items.get(position).getIsSelect());
        ((AudioViewHolder) holder).selectView.setBackgroundResource(items.get(position).getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
        if (onCheckListener != null) {
            onCheckListener.onCheck(items, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView selectView;
        public TextView nameView;

        public TextView sizeView;
        public TextView timeView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            selectView = itemView.findViewById(R.id.tv_select);
            nameView = itemView.findViewById(R.id.tv_name);

            sizeView = itemView.findViewById(R.id.tv_size);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    public void setOnCheckListener(AudioCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Fired only by a single-row toggle, never by selectAll or removeItems.
     */
    public interface AudioCheckListener {
        void onCheck(List<CleanWxClearInfo> items, int position);
    }

}
