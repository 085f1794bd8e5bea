/*
 * Shows image files as preview items: a selected file gets a visible background layout, and the
 * item at selectedPosition shows an extra mark. Clicking a photo only reports its index to
 * OnImageCheckListener and changes no state here. The owner decides what follows, for example
 * calling setSelectedPosition, which redraws all rows.
 */
package com.sr.clean.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sr.clean.R;
import com.sr.clean.ui.main.bean.FileEntity;

import java.util.List;

public class ImagePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    List<FileEntity> files;
    /**
     * Index of the item that shows selectText; a value outside 0 to size-1 leaves every mark
     * hidden.
     */
    int selectedPosition;//当前预览图片位置

    OnImageCheckListener listener;//选中监听

    public List<FileEntity> getFiles() {
        return files;
    }

    /**
     * Swaps the list reference without a redraw, so a notify call must follow.
     */
    public void setFiles(List<FileEntity> files) {
        this.files = files;
    }

    /**
     * Redraws every row, because both the previously marked item and the new one must update their
     * mark.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public ImagePreviewAdapter(Activity activity, List<FileEntity> files, int selectedPosition) {
        this.activity = activity;
        this.files = files;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Removes equal elements from the held list, which is the same list object the caller passed
     * to the constructor or setFiles, then redraws.
     */
    public void removeFiles(List<FileEntity> files) {
        this.files.removeAll(files);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_preview, parent, false);
        return new ImagePreviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImagePreviewHolder) {
            String path = files.get(position).getPath();
            Glide.with(activity).load(path).into(((ImagePreviewHolder) holder).photo);

            //判断是否被选中
            ((ImagePreviewHolder) holder).selectLayout.setVisibility(files.get(position).getIsSelect() ? View.VISIBLE : View.GONE);
            ((ImagePreviewHolder) holder).selectText.setVisibility(selectedPosition == position? View.VISIBLE : View.GONE);


            ((ImagePreviewHolder) holder).photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time. Every change method that
                    // notifies rebinds the rows, which keeps that index in step with the list.
                    if (listener != null) {
                        listener.onCheck(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ImagePreviewHolder extends RecyclerView.ViewHolder {

        public ImageView photo;//图片
        public TextView selectText;//被选中标识
        public RelativeLayout selectLayout;//背景布局

        public ImagePreviewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo_filelist_pic);
            selectText = itemView.findViewById(R.id.tv_select);
            selectLayout = itemView.findViewById(R.id.rel_select);
        }
    }

    public void setOnCheckListener(OnImageCheckListener listener) {
        this.listener = listener;
    }

    public interface OnImageCheckListener {
        public void onCheck(int position);
    }
}
