/*
 * Lists scanned junk entries, each showing an icon, a name, a size formatted by
 * CleanAllFileScanUtil.byte2FitSize and a select mark. The list is held by reference and every
 * entry is marked selected at construction, so the caller's list carries the same flags. A tap on
 * the mark flips that entry's flag, repaints only that mark and passes the whole list and index to
 * OnJunkCheckListener. removeJunk drops entries and redraws everything.
 */
package com.sr.clean.ui.main.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.utils.CleanAllFileScanUtil;

import java.util.ArrayList;
import java.util.List;

public class JunkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FirstJunkInfo> junkList;//扫描的垃圾列表

    private OnJunkCheckListener listener;//选中监听

    /**
     * With a null list the removal is skipped but the redraw still runs. Otherwise every entry
     * equal to one in the argument is dropped.
     */
    public void removeJunk(List<FirstJunkInfo> list) {
        if (this.junkList != null) {
            junkList.removeAll(list);
        }

        notifyDataSetChanged();
    }

    public ArrayList<FirstJunkInfo> getJunkList() {
        return junkList;
    }

    /**
     * A null list is accepted; getItemCount then reports 0 and nothing is marked.
     */
    public JunkAdapter(Activity activity, ArrayList<FirstJunkInfo> junkList) {
        this.junkList = junkList;
        if (junkList != null) {
            // Every item starts selected; later toggles made by onJunkSelect are kept.
            for (FirstJunkInfo info : junkList) {
                info.setSelect(true);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phone_access, parent, false);
        return new JunkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JunkViewHolder) {


            // Below Android O the size and the mark are forced visible. On O and later their
            // visibility stays as inflated from item_phone_access, because no code here sets it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ((JunkViewHolder) holder).sizeText.setVisibility(View.VISIBLE);
                ((JunkViewHolder) holder).selectBackground.setVisibility(View.VISIBLE);
            }



            ((JunkViewHolder) holder).photo.setImageDrawable(junkList.get(position).getGarbageIcon());
            ((JunkViewHolder) holder).sizeText.setText(CleanAllFileScanUtil.byte2FitSize(junkList.get(position).getTotalSize()));
            ((JunkViewHolder) holder).nameText.setText(junkList.get(position).getAppName());
            //判断是否被选中
            ((JunkViewHolder) holder).selectBackground.setBackgroundResource(junkList.get(position).isSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
            //点击事件
            ((JunkViewHolder) holder).selectBackground.setOnClickListener(view -> onJunkSelect(position, holder, view));
        }

    }

    /**
     * Writes the new state to the model before repainting, so a later rebind shows the same mark.
     */
    private void onJunkSelect(int position, RecyclerView.ViewHolder holder, View view) {
        junkList.get(position).setSelect(!junkList.get(position).isSelect());
        ((JunkViewHolder) holder).selectBackground
                .setBackgroundResource(junkList.get(position).isSelect() ? R.drawable.icon_select : R.drawable.icon_unselect);
        if (listener != null) {
            listener.onCheck(junkList, position);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a null list shows an empty view instead of throwing.
        return junkList == null ? 0 : junkList.size();
    }

    public class JunkViewHolder extends RecyclerView.ViewHolder {

        public ImageView photo;//图片
        public TextView selectBackground;//选中标识
        public TextView sizeText;//大小
        public TextView nameText;//名称

        public JunkViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo_filelist_pic);
            selectBackground = itemView.findViewById(R.id.tv_select);
            sizeText = itemView.findViewById(R.id.tv_size);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnCheckListener(OnJunkCheckListener listener) {
        this.listener = listener;
    }

    public interface OnJunkCheckListener {
        public void onCheck(List<FirstJunkInfo> junkList, int position);
    }
}
