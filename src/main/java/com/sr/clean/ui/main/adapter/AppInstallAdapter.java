/*
 * Shows installed apps as selectable rows, each with an icon, a name, an optional size and a
 * second line that holds either the install time or the version name. Data arrives through
 * addApps, which appends and redraws, while clearApps empties the list without redrawing. Ticking
 * a row does not change its AppInfoBean: the adapter only reports the package name and the wanted
 * new state to the OnAppSelectListener. The owner must update isSelect and refresh before the
 * check mark moves. setShowTime and setDisplayMode take effect at the next bind.
 */
package com.sr.clean.ui.main.adapter;

import android.content.Context;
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
import com.sr.clean.R;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.utils.FileSizeUtils;
import com.sr.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AppInstallAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<AppInfoBean> apps = new ArrayList<>();
    /**
     * When false, the time or version line is hidden with GONE so the row collapses. Defaults to
     * true.
     */
    private boolean showTime = true;
    /**
     * 0, the default for an int field, shows the install time; any other value shows the version
     * name.
     */
    private int displayMode;
    private OnAppSelectListener listener;

    public AppInstallAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view = inflater.inflate(R.layout.item_install_package_manage, parent, false);
        holder = new AppInstallHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppInfoBean appInfoBean = getApps().get(position);
        // Uses an exact class match rather than instanceof; onCreateViewHolder only ever builds
        // AppInstallHolder, so every row passes.
        if (holder.getClass() == AppInstallHolder.class) {
            Glide.with(context)
                    .load(appInfoBean.icon)
                    .into(((AppInstallHolder) holder).icon);

            ((AppInstallHolder) holder).nameText.setText(appInfoBean.name);


            // A size of zero hides the text with INVISIBLE, which keeps its layout space, unlike
            // the GONE used for the time line.
            if (appInfoBean.packageSize == 0l) {
                ((AppInstallHolder) holder).sizeText.setVisibility(View.INVISIBLE);
            } else {
                ((AppInstallHolder) holder).sizeText.setVisibility(View.VISIBLE);
                ((AppInstallHolder) holder).sizeText.setText(FileSizeUtils.formatFileSize(appInfoBean.packageSize));
            }


            if (!showTime) {
                ((AppInstallHolder) holder).timeText.setVisibility(View.GONE);
            } else {
                ((AppInstallHolder) holder).timeText.setVisibility(View.VISIBLE);
                // Mode 0 formats installTime with the pattern yyyy-MM-dd HH:mm, giving
                // year-month-day followed by the 24-hour hour and minute; other modes prefix the
                // versionName with a version label.
                if (displayMode == 0) {
                    ((AppInstallHolder) holder).timeText
                            .setText(DateUtils.formatTime(appInfoBean.installTime,
                                    "yyyy-MM-dd HH:mm"));
                } else {
                    ((AppInstallHolder) holder).timeText
                            .setText( "版本:" + appInfoBean.versionName);
                }
            }

            ((AppInstallHolder) holder).checkButton.setSelected(appInfoBean.isSelect);

            ((AppInstallHolder) holder).checkLayout
                    .setOnClickListener(view -> onAppSelected(appInfoBean, view));


        }

    }

    /**
     * Sends the inverse of the current isSelect as the requested state and leaves the bean
     * unchanged. With no listener set, the click is ignored.
     */
    private void onAppSelected(AppInfoBean appInfoBean, View view) {
        if (listener != null) {
            listener.onAppCheck(appInfoBean.packageName, !appInfoBean.isSelect);
        }
    }

    /**
     * Does not notify the RecyclerView, so the old rows stay on screen until addApps or another
     * notify call runs; when reloading, call addApps right after.
     */
    public void clearApps(){
        this.apps.clear();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it appear only after a
     * notify call.
     */
    public List<AppInfoBean> getApps() {
        return apps;
    }

    /**
     * A null argument is ignored with no redraw. Otherwise items are appended after the existing
     * ones, so a reload needs clearApps first.
     */
    public void addApps(List<AppInfoBean> appInfoBeans) {
        if (appInfoBeans != null) {
            apps.addAll(appInfoBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not redraw; rows already bound keep their old visibility until they are rebound.
     */
    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }


    public void setOnAppSelectListener(OnAppSelectListener listener) {
        this.listener = listener;
    }

    class AppInstallHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView timeText;
        private TextView nameText,sizeText;
        private ImageButton checkButton;
        private LinearLayout checkLayout;

        public AppInstallHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
            timeText = itemView.findViewById(R.id.txt_time);
            nameText = itemView.findViewById(R.id.txt_name);
            sizeText = itemView.findViewById(R.id.txt_size);
            checkButton = itemView.findViewById(R.id.check_select);
            checkLayout = itemView.findViewById(R.id.ll_check_select);
        }
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public interface OnAppSelectListener {
        public void onAppCheck(String packageName, boolean checked);
    }
}
