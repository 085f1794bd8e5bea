/*
 * Shows report images in which an entry with itemType 1 is an add tile drawn with a camera icon.
 * Every other entry is a picked image loaded from its file path, with a close button. The adapter
 * keeps its own list, appended through addImages, and only reports clicks. The add tile calls
 * onAddClick and a close button calls onRemove with the row index, leaving any list change to the
 * listener.
 */
package com.sr.clean.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sr.clean.R;
import com.sr.clean.ui.main.bean.ImgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QuestionImageAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ImgBean> images = new ArrayList<>();

    private OnQuestionImageListener listener;

    public QuestionImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Redraws even when the given list is empty, and appends only when it has items.
     */
    public void addImages(List<ImgBean> images) {
        if (images.size() > 0) {
            this.images.addAll(images);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the next addImages call refreshes the view.
     */
    public void clearImages(){
        this.images.clear();
    }

    public List<ImgBean> getImages() {
        return images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_question_report_img, parent, false);
        return new QuestionImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImgBean item = images.get(position);
        if (holder.getClass() == QuestionImageHolder.class) {
            // For the add tile, the close button is made INVISIBLE so it keeps its layout space,
            // and a tap on the image goes to onAddClick.
            if (item.itemType == 1) {
                //添加图片item
                Glide.with(context)
                        .load(R.mipmap.icon_btn_camera)
                        .into(((QuestionImageHolder) holder).image);
                ((QuestionImageHolder) holder).closeButton.setVisibility(View.INVISIBLE);
                ((QuestionImageHolder) holder).image
                        .setOnClickListener(this::onAddClick);

            } else {
                ((QuestionImageHolder) holder).image.setOnClickListener(null);
                ((QuestionImageHolder) holder).closeButton.setVisibility(View.VISIBLE);
                // The image click listener was cleared just above because a recycled holder may
                // still carry the add tile's listener.
                Glide.with(context)
                        .load(new File(item.path))
                        .into(((QuestionImageHolder) holder).image);
                ((QuestionImageHolder) holder).closeButton.setOnClickListener(view -> onRemoveClick(position, view));
            }
        }
    }

    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    /**
     * pos is the index at bind time. It matches the current list as long as every list change is
     * followed by a redraw.
     */
    private void onRemoveClick(int pos, View view) {
        if (listener != null) {
            listener.onRemove(pos);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class QuestionImageHolder extends RecyclerView.ViewHolder {

        private ImageView image, closeButton;

        public QuestionImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            closeButton = itemView.findViewById(R.id.img_close);
        }
    }

    public interface OnQuestionImageListener {
        public void onAddClick();

        public void onRemove(int position);
    }

    public void setListener(OnQuestionImageListener listener) {
        this.listener = listener;
    }
}
