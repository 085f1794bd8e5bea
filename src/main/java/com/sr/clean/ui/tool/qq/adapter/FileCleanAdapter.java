/*
 * Lists scanned files with a type icon, name, formatted time, size and a selection icon, all taken
 * from a shared list of CleanWxClearInfo. Tapping the selection icon flips that entry's flag,
 * repaints the row and notifies an optional listener with the full list and the position. Tapping
 * the rest of the row opens the file through AndroidUtil. selectAll and removeItems change the
 * caller's list directly and redraw every row.
 */
package com.sr.clean.ui.tool.qq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.tool.qq.bean.CleanWxClearInfo;
import com.sr.clean.utils.AndroidUtil;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.common.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class FileCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * This is the caller's list, not a copy, and getItems hands back the same object, so changes
     * made here are seen by the owner.
     */
    ArrayList<CleanWxClearInfo> items;

    /**
     * May be null, in which case toggles only repaint the row.
     */
    FileCleanAdapter.FileCheckListener onCheckListener;

    public void removeItems(List<CleanWxClearInfo> items) {
        // Drops every element that equals one in the argument. A full rebind follows because the
        // positions of the remaining rows change.
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    /**
     * Marks every entry selected or unselected without calling the listener.
     */
    public void selectAll(boolean check) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsSelect(check);
        }
        notifyDataSetChanged();
    }

    public ArrayList<CleanWxClearInfo> getItems() {
        return items;
    }

    public FileCleanAdapter(Activity activity, ArrayList<CleanWxClearInfo> docClearInfos) {
        this.activity = activity;
        this.items = docClearInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wxfile, parent, false);
        return new FileCleanAdapter.FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileCleanAdapter.FileViewHolder) {
            FileCleanAdapter.FileViewHolder viewHolder = (FileCleanAdapter.FileViewHolder) holder;
            // The icon is recomputed from the name on every bind, so a recycled row never keeps
            // the previous file's icon.
            viewHolder.iconView.setImageResource(getIconResource(items.get(position).getFileName()));
            viewHolder.nameView.setText(items.get(position).getFileName());
            viewHolder.timeView.setText(TimeFormatUtil.formatTime(items.get(position).getTime()));
            viewHolder.sizeView.setText(CleanAllFileScanUtil.byte2FitSizeOne(items.get(position).getSize()));
            viewHolder.selectView.setBackgroundResource(items.get(position).getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
            // Each bind replaces the previous listener, so the row acts on the position it was
            // last bound to.
            viewHolder.selectView.setOnClickListener(v -> {
                onItemClick(position, holder, v);
            });

            // The container and the selection icon have separate listeners: tapping the row opens
            // the file, while only the icon toggles selection.
            viewHolder.container.setOnClickListener(v -> {
                openFile(position, v);
            });
        }
    }

    /**
     * Repaints only this row's icon instead of notifying the adapter, then reports the list so the
     * listener can recount.
     */
    private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
        items.get(position).setIsSelect(!items.get(position).getIsSelect());
        ((FileCleanAdapter.FileViewHolder) holder).selectView.setBackgroundResource(items.get(position).getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
        if (onCheckListener != null) {
            onCheckListener.onCheck(items, position);
        }
    }

    private void openFile(int position, View v) {
        // String.valueOf turns a null path into the text "null" rather than throwing here.
        AndroidUtil.openFileSafe(activity, String.valueOf(items.get(position).getPath()));
    }

    /**
     * Matches substrings anywhere in the name, case-sensitively and in this order, and the first
     * match wins. For example, "a.pdf" gives the pdf icon, "x.txt.zip" gives zip because zip is
     * tested first, "A.PDF" gives the generic file icon, and "s.pptx" gives ppt. fileName must not
     * be null.
     */
    public int getIconResource(String fileName) {
        int resource;
        if (fileName.contains("zip") || fileName.contains("rar")) {
            resource = R.mipmap.icon_zip;
        } else if (fileName.contains("txt")) {
            resource = R.mipmap.icon_txt;
        } else if (fileName.contains("xls")) {
            resource = R.mipmap.icon_excel;
        } else if (fileName.contains("pdf")) {
            resource = R.mipmap.icon_pdf;
        } else if (fileName.contains("docx") || !fileName.contains("ppt")) {
            resource = R.mipmap.icon_file;
        } else {
            resource = R.mipmap.icon_ppt;
        }
        return resource;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding avoids repeated findViewById
     * calls.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView selectView;
        public ImageView iconView;
        public TextView nameView;

        public TextView sizeView;
        public TextView timeView;
        public ConstraintLayout container;

        public FileViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_photo_filelist_pic);
            selectView = itemView.findViewById(R.id.tv_select);
            nameView = itemView.findViewById(R.id.tv_name);

            sizeView = itemView.findViewById(R.id.tv_size);
            timeView = itemView.findViewById(R.id.tv_time);
            container = itemView.findViewById(R.id.conslayout);
        }
    }

    public void setOnCheckListener(FileCleanAdapter.FileCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Called after each single-row toggle with the whole list, not just the changed entry.
     */
    public interface FileCheckListener {
        void onCheck(List<CleanWxClearInfo> items, int position);
    }

}
