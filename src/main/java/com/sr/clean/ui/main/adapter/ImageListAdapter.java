/*
 * Shows image files in a three-column grid of square thumbnails, each with a select mark. The file
 * list passed in is held by reference and changed in place by replaceFiles, selectAll, removeFiles
 * and item clicks, so the caller sees the same selection flags. Tapping a thumbnail hands the
 * whole list to PreviewImageActivity through a static field in CleanAllFileScanUtil and starts
 * that activity for a result. Tapping the select area flips that file's flag, redraws just that
 * mark and reports to the listener.
 */
package com.sr.clean.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sr.clean.R;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.common.utils.DensityUtils;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    List<FileEntity> files;

    OnImageSelectListener listener;

    /**
     * Clears and refills the existing list instead of swapping references, so anyone who got the
     * list from getFiles or passed it to the constructor sees the new contents.
     */
    public void replaceFiles(List<FileEntity> files) {
        this.files.clear();
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * Sets every file to the same state and then redraws all rows; an empty list simply redraws
     * nothing.
     */
    public void selectAll(boolean isSelect){
        for (int i = 0; i < this.files.size(); i++) {
            this.files.get(i).setIsSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops every held element that is equal to an element of the argument, then redraws.
     */
    public void removeFiles(List<FileEntity> files) {
        this.files.removeAll(files);
        notifyDataSetChanged();
    }

    public List<FileEntity> getFiles() {
        return files;
    }



    public ImageListAdapter(Activity activity, List<FileEntity> files, List<Integer> widthAndHeight) {
        this.activity = activity;
        this.files = files;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_list, parent, false);
        return new ImageListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageListHolder) {
            String path = files.get(position).getPath();
            Glide.with(activity).load(path).into(((ImageListHolder) holder).photo);
            //添加item大小
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ImageListHolder) holder).photo.getLayoutParams();
            // Makes three equal columns after subtracting 48dp from the screen width. For example,
            // if the screen is 1080 px wide and 48dp converts to 144 px, each cell is (1080 - 144)
            // / 3 = 312 px, and the height is set to the same value to make it square.
            layoutParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(48.0F)) / 3;
            layoutParams.height = layoutParams.width;
            ((ImageListHolder) holder).photo.setLayoutParams(layoutParams);

            //图片点击事件
            ((ImageListHolder) holder).photo.setOnClickListener(view -> openPreview(position, view));
            //是否被选中
            ((ImageListHolder) holder).selectBackground.
                    setBackgroundResource(files.get(position).getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
            //区域选中
            ((ImageListHolder) holder).selectLayout.setOnClickListener(view -> onItemSelect(position, holder, view));

        }

    }

    /**
     * Passes the tapped index as an extra and publishes the list through the static field before
     * starting, so the preview reads the same objects. The result comes back to the activity's
     * onActivityResult under request code 209.
     */
    private void openPreview(int position, View view) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("preview_image_position", position);
        CleanAllFileScanUtil.clean_image_list = files;

        activity.startActivityForResult(intent, 209);
    }

    /**
     * Flips the flag on the model first and then repaints only this holder's mark, avoiding a full
     * refresh. The listener receives the whole list together with the index.
     */
    private void onItemSelect(int position, RecyclerView.ViewHolder holder, View view) {
        files.get(position).setIsSelect(!files.get(position).getIsSelect());
        ((ImageListHolder) holder).selectBackground
                .setBackgroundResource(files.get(position).getIsSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
        if (listener != null) {
            listener.onItemSelect(files, position);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ImageListHolder extends RecyclerView.ViewHolder {

        public ImageView photo;//图片
        public TextView selectBackground;//选中标识
        public RelativeLayout selectLayout;//选中区域

        public ImageListHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo_filelist_pic);
            selectBackground = itemView.findViewById(R.id.cb_choose);
            selectLayout = itemView.findViewById(R.id.rel_select);
        }
    }

    public void setOnSelectListener(OnImageSelectListener listener) {
        this.listener = listener;
    }

    public interface OnImageSelectListener {
        public void onItemSelect(List<FileEntity> files, int position);
    }


}
