/*
 * Shows videos in a sectioned list where each VideoInfoBean is either a date title (itemType 0) or
 * a video row with a thumbnail, a size and a select button. getItemViewType passes itemType
 * straight through, so any nonzero value builds a video row. The adapter never changes selection
 * itself: the check button reports the path and the inverted flag, and tapping the play area
 * reports the bean. Updates and playback are left to OnVideoActionListener. openVideo is a
 * separate helper that asks the system to show a file path as video.
 */
package com.sr.clean.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sr.clean.R;
import com.sr.clean.ui.main.bean.VideoInfoBean;
import com.sr.clean.utils.FileSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoFileAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<VideoInfoBean> items = new ArrayList<>();

    private OnVideoActionListener listener;

    public VideoFileAdapter(Context cxt) {
        this.context = cxt;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's itemType doubles as the view type, so title rows and video rows are recycled
        // separately.
        return getItems().get(position).itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;

        // Only 0 gets the title layout; every other value, including negative ones, becomes a
        // video row.
        if (viewType == 0) {
            //title
            view = inflater.inflate(R.layout.item_clean_video_title, parent, false);
            holder = new VideoTitleHolder(view);

        } else {
            view = inflater.inflate(R.layout.item_video_file_manage, parent, false);
            holder = new VideoItemHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoInfoBean item = getItems().get(position);


        // The exact class checks mirror the two holders built in onCreateViewHolder.
        if (holder.getClass() == VideoTitleHolder.class) {
            ((VideoTitleHolder) holder).titleText.setText(item.date);
        } else if (holder.getClass() == VideoItemHolder.class) {
            ((VideoItemHolder) holder).sizeText
                    .setText(FileSizeUtils.formatFileSize(item.packageSize));
            loadThumbnail(((VideoItemHolder) holder).thumbnail, item.path);

            // Both branches set the selection state so that a recycled holder never keeps the
            // previous row's check state.
            if (item.isSelect) {
                ((VideoItemHolder) holder).checkButton.setSelected(true);
            } else {
                ((VideoItemHolder) holder).checkButton.setSelected(false);
            }

            ((VideoItemHolder) holder).checkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the opposite of the current flag without changing the bean. The button
                    // only moves after the owner updates isSelect and redraws.
                    if (listener != null) {
                        listener.onSelectChanged(item.path, !item.isSelect);
                    }
                }
            });

            ((VideoItemHolder) holder).playLayout.setOnClickListener(view -> onItemClick(item, view));
        }
    }

    private void onItemClick(VideoInfoBean bean, View view) {
        if (listener != null) {
            listener.onPlayClick(bean);
        }
    }

    /**
     * Shows the color resource as a placeholder while loading, and ALL stores both the source data
     * and the decoded result in Glide's disk cache.
     */
    private void loadThumbnail(ImageView imageView, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.color_666666)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide
                .with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Builds a file URI from the path and asks the system for an app that handles video types. Any
     * exception, such as finding no matching app, is caught and dropped, so a failure is silent.
     */
    public void openVideo(String path) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri uri = Uri.parse("file:///" + path);

            intent.setDataAndType(uri, "video/*");

            context.startActivity(intent);

        } catch (Exception e) {

        }

    }

    /**
     * Does not redraw; a following addItems call refreshes the view.
     */
    public void clearItems() {
        this.items.clear();
    }

    public List<VideoInfoBean> getItems() {
        return items;
    }

    /**
     * A null argument is ignored with no redraw. Items are appended as given, so titles and video
     * rows must already arrive in display order.
     */
    public void addItems(List<VideoInfoBean> beans) {
        if (beans != null) {
            items.addAll(beans);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    class VideoTitleHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public VideoTitleHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_title);
        }
    }

    class VideoItemHolder extends RecyclerView.ViewHolder {

        private TextView sizeText;
        private ImageButton checkButton;
        private ImageView thumbnail;
        private LinearLayout playLayout;

        public VideoItemHolder(View itemView) {
            super(itemView);
            sizeText = itemView.findViewById(R.id.txt_size_file);
            checkButton = itemView.findViewById(R.id.check_select);
            thumbnail = itemView.findViewById(R.id.img);
            playLayout = itemView.findViewById(R.id.ll_play);
        }
    }

    public interface OnVideoActionListener {

        public void onSelectChanged(String path, boolean isSelect);

        public void onPlayClick(VideoInfoBean bean);
    }
}
