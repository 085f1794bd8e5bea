/*
 * Shows a junk scan result as one RecyclerView list of group header rows and rows for individual
 * junk entries. setItems copies JunkResultWrapper entries into an internal list and redraws the
 * whole list. Each entry's itemTye decides which layout and holder are used: 1 gives a
 * TitleViewHolder, anything else a ContentViewHolder. The holders only show wrapper state and send
 * every tap to the one OnItemClickListener from the constructor, with the view, the wrapper and
 * the adapter position at tap time. Check flags are never changed here, so a tap shows only after
 * the data is updated and rebound.
 */
package com.sr.clean.ui.newclean.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.bean.JunkResultWrapper;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.JunkGroup;
import com.sr.clean.utils.CleanUtil;
import com.sr.clean.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once and refilled in place by setItems, never reassigned.
     */
    private List<JunkResultWrapper> items = new ArrayList<>();

    /**
     * The listener may be null. Each tap handler checks it and does nothing when it is missing.
     */
    private OnItemClickListener<JunkResultWrapper> listener;

    public ScanResultAdapter(OnItemClickListener<JunkResultWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the header layout; every other type value gets the content layout.
        if (viewType == 1) {
            return new TitleViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_result_title_item, parent, false),
                    listener);
        } else {
            return new ContentViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_result_content_item, parent, false),
                    listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is left unbound. Each instanceof check binds a holder only when it is of
        // the kind the view type asks for.
        JunkResultWrapper wrapper = items.get(position);
        if (wrapper == null) {
            return;
        }
        if (getItemViewType(position) == 1) {
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).bind(wrapper);
            }
        } else {
            if (holder instanceof ContentViewHolder) {
                ((ContentViewHolder) holder).bind(wrapper);
            }

        }
    }

    /**
     * The caller's elements are copied, so changing the caller's list later has no effect until
     * the next setItems. A null argument changes nothing and triggers no refresh.
     */
    public void setItems(List<JunkResultWrapper> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position must be a valid index. Only itemTye 1 makes onCreateViewHolder build a
        // header.
        return items.get(position).itemTye;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Header row for a JunkGroup: its name, an expand arrow, its formatted size and a check icon
     * with three states.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        private TextView checkedTotalView;

        private ImageView stateView;

        private RelativeLayout rootLayout;

        private OnItemClickListener<JunkResultWrapper> listener;

        TitleViewHolder(View itemView, OnItemClickListener<JunkResultWrapper> listener) {
            super(itemView);
            this.listener = listener;
            titleView = itemView.findViewById(R.id.tv_junk_type_title);
            checkedTotalView = itemView.findViewById(R.id.tv_checked_junk_total);
            stateView = itemView.findViewById(R.id.iv_check_junk_state);
            rootLayout = itemView.findViewById(R.id.rl_type_root);

        }

        /**
         * Every view state and click listener is set again here because recycled holders come back
         * still showing an earlier entry.
         */
        public void bind(JunkResultWrapper wrapper) {
            final JunkGroup junkGroup = wrapper.junkGroup;
            titleView.setText(junkGroup.mName);
            // An expanded group gets icon_arrow_down at the end side of the title; a collapsed
            // group gets icon_arrow_up.
            if (junkGroup.isExpand) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
            } else {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
            }
            // mSize becomes text and is passed into the scan_result_check format string.
            final CountEntity entity = CleanUtil.formatShortFileSize(junkGroup.mSize);
            checkedTotalView.setText(itemView.getResources().getString(R.string.scan_result_check,
                    entity.getResultSize()));
            stateView.setOnClickListener(view -> onCheckClicked(wrapper, view));
            // A partly selected group always shows ic_scan_result_check, whatever isChecked says.
            // Only when isCheckPart is false does isChecked choose between the checked and normal
            // icons.
            if (junkGroup.isCheckPart) {
                stateView.setImageResource(R.drawable.ic_scan_result_check);

            } else {
                if (junkGroup.isChecked) {
                    stateView.setImageResource(R.drawable.ic_scan_result_checked);
                } else {
                    stateView.setImageResource(R.drawable.ic_scan_result_nomal);
                }
            }
            // The header and its check icon make the same listener call, so the view argument is
            // the only thing that tells the two taps apart.
            rootLayout.setOnClickListener(view -> onRootClicked(wrapper, view));
        }

        /**
         * getAdapterPosition is taken when the tap happens, so it reflects moves since binding. It
         * can be NO_POSITION while a pending data change leaves the row's place unknown.
         */
        private void onCheckClicked(JunkResultWrapper wrapper, View view) {
            if(listener!=null)
            listener.onItemClick(view, wrapper, getAdapterPosition());
        }

        private void onRootClicked(JunkResultWrapper wrapper, View view) {
            if(listener!=null)
            listener.onItemClick(view, wrapper, getAdapterPosition());
        }
    }

    /**
     * Row for one FirstJunkInfo entry. A three-level entry also has a nested area showing careful
     * and uncareful portions, each with its own size and check icon.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {

        private View spaceView;

        private ImageView logoView;

        private TextView titleView;

        private TextView subTitleView;

        private TextView checkedTotalView;

        private ImageView checkStateView;

        /**
         * Nested area with the two portions. toggleChildren opens and closes it, and flat entries
         * keep it hidden.
         */
        private LinearLayout childLayout;

        private LinearLayout carefulLayout;

        private LinearLayout uncarefulLayout;

        /**
         * First-level area. A tap here toggles the nested area, but only for three-level entries.
         */
        private RelativeLayout firstLevelLayout;

        private ImageView carefulStateView;
        private ImageView uncarefulStateView;
        private TextView uncarefulTotalView;
        private TextView carefulTotalView;

        private OnItemClickListener<JunkResultWrapper> listener;

        ContentViewHolder(View itemView, OnItemClickListener<JunkResultWrapper> listener) {
            super(itemView);
            this.listener = listener;
            spaceView = itemView.findViewById(R.id.v_space);
            logoView = itemView.findViewById(R.id.iv_junk_logo);
            titleView = itemView.findViewById(R.id.tv_junk_title);
            subTitleView = itemView.findViewById(R.id.tv_junk_sub_title);
            checkedTotalView = itemView.findViewById(R.id.tv_checked_total);
            checkStateView = itemView.findViewById(R.id.iv_check_state);
            childLayout = itemView.findViewById(R.id.linear_child_view);
            carefulLayout = itemView.findViewById(R.id.linear_careful);
            uncarefulLayout = itemView.findViewById(R.id.linear_uncareful);
            firstLevelLayout = itemView.findViewById(R.id.rel_first_level);
            carefulStateView = itemView.findViewById(R.id.iv_check_careful_state);
            uncarefulStateView = itemView.findViewById(R.id.iv_check_uncareful_state);
            uncarefulTotalView = itemView.findViewById(R.id.tv_checked_uncareful_total);
            carefulTotalView = itemView.findViewById(R.id.tv_checked_careful_total);

        }

        public void bind(JunkResultWrapper wrapper) {
            FirstJunkInfo firstJunkInfo = wrapper.firstJunkInfo;
            // Only the first entry hides its spacer, so nothing pads the top of the first row.
            if (firstJunkInfo.isFirstItem()) {
                spaceView.setVisibility(View.GONE);
            } else {
                spaceView.setVisibility(View.VISIBLE);
            }
            // getTotalSize is shown whatever portions are checked.
            CountEntity entity = CleanUtil.formatShortFileSize(firstJunkInfo.getTotalSize());
            checkedTotalView.setText(entity.getResultSize());
            titleView.setText(firstJunkInfo.getAppName());
            // When the entry has no icon, icon_other_cache is drawn instead.
            if (firstJunkInfo.getGarbageIcon() != null) {
                logoView.setImageDrawable(firstJunkInfo.getGarbageIcon());
            } else {
                logoView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_other_cache));
            }
            checkStateView.setOnClickListener(view -> onCheckClicked(wrapper, view));
            // isAllchecked sets the starting icon. Three-level entries may change it in the block
            // below.
            if (firstJunkInfo.isAllchecked()) {
                checkStateView.setImageResource(R.drawable.ic_scan_result_checked);
            } else {
                checkStateView.setImageResource(R.drawable.ic_scan_result_nomal);
            }

            // The subtitle is made visible first to undo hiding left over from an earlier bind.
            // For APK junk, descp "Game" and versionName "2.0" give "Game v2.0". Cache junk gets a
            // fixed text and other types hide the subtitle.
            subTitleView.setVisibility(View.VISIBLE);
            if (wrapper.scanningResultType == ScanningResultType.APK_JUNK) {
                subTitleView.setText(firstJunkInfo.getDescp() + " v" + firstJunkInfo.getVersionName());
            } else if (wrapper.scanningResultType == ScanningResultType.CACHE_JUNK) {
                subTitleView.setText("建议清理");
            }else {
                subTitleView.setVisibility(View.GONE);
            }


            // A three-level entry hides the subtitle whatever its type. Its main check icon comes
            // from the careful and uncareful flags, replacing the isAllchecked choice.
            if (firstJunkInfo.isIsthreeLevel()) {
                subTitleView.setVisibility(View.GONE);
                // When both portions have size: both checked gives the full icon, either one
                // checked gives ic_scan_result_check, neither gives normal. For example, careful
                // 2048 and uncareful 512 with only careful checked shows the partial icon.
                if (firstJunkInfo.getCareFulSize() > 0 && firstJunkInfo.getUncarefulSize() > 0) {
                    if (firstJunkInfo.isUncarefulIsChecked() && firstJunkInfo.isCarefulIsChecked()) {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_checked);
                    }else if (firstJunkInfo.isUncarefulIsChecked() || firstJunkInfo.isCarefulIsChecked()){
                        checkStateView.setImageResource(R.drawable.ic_scan_result_check);
                    } else {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_nomal);
                    }
                } else if (firstJunkInfo.getCareFulSize() > 0 && firstJunkInfo.getUncarefulSize() == 0) {
                    // With no uncareful portion, the careful flag alone decides; the next branch
                    // does the same for uncareful only. When both sizes are 0 no branch matches,
                    // and the icon set from isAllchecked remains.
                    if (firstJunkInfo.isCarefulIsChecked()) {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_checked);
                    } else {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_nomal);
                    }
                } else if (firstJunkInfo.getCareFulSize() == 0 && firstJunkInfo.getUncarefulSize() > 0) {
                    if (firstJunkInfo.isUncarefulIsChecked()) {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_checked);
                    } else {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_nomal);
                    }
                }

                // Portion icons follow their own flags even when the layout below hides that
                // portion.
                if (firstJunkInfo.isUncarefulIsChecked()) {
                    uncarefulStateView.setImageResource(R.drawable.ic_scan_result_checked);
                } else {
                    uncarefulStateView.setImageResource(R.drawable.ic_scan_result_nomal);
                }
                if (firstJunkInfo.isCarefulIsChecked()) {
                    carefulStateView.setImageResource(R.drawable.ic_scan_result_checked);
                } else {
                    carefulStateView.setImageResource(R.drawable.ic_scan_result_nomal);
                }
                long caresize = firstJunkInfo.getCareFulSize();
                long uncaresize = firstJunkInfo.getUncarefulSize();
                // A portion is shown only when its size is above zero, with its size formatted
                // beside it.
                if (caresize > 0) {
                    carefulLayout.setVisibility(View.VISIBLE);
                    carefulTotalView.setText(CleanUtil.formatShortFileSize(firstJunkInfo.getCareFulSize()).getResultSize());
                } else {
                    carefulLayout.setVisibility(View.GONE);
                }
                if (uncaresize > 0) {
                    uncarefulLayout.setVisibility(View.VISIBLE);
                    uncarefulTotalView.setText(CleanUtil.formatShortFileSize(firstJunkInfo.getUncarefulSize()).getResultSize());
                } else {
                    uncarefulLayout.setVisibility(View.GONE);
                }
                // Each portion icon reports with its own view, so the listener can tell which
                // portion was tapped.
                uncarefulStateView.setOnClickListener(view -> onUncarefulClicked(wrapper, view));
                carefulStateView.setOnClickListener(view -> onCarefulClicked(wrapper, view));
                // Whether the row is open is kept only in childLayout's visibility; the wrapper
                // has no field for it.
                firstLevelLayout.setOnClickListener(view -> toggleChildren(view));
            } else {
                // Flat entries hide the nested area and drop all three tap handlers, so a recycled
                // holder cannot report portion taps for this entry.
                childLayout.setVisibility(View.GONE);
                uncarefulStateView.setOnClickListener(null);
                carefulStateView.setOnClickListener(null);
                firstLevelLayout.setOnClickListener(null);
                // setOnClickListener marks a view clickable even when the listener passed is null.
                // Turning clickable off afterwards stops the area from taking taps and showing
                // press feedback.
                firstLevelLayout.setClickable(false);
            }
        }

        private void onCheckClicked(JunkResultWrapper wrapper, View view) {
            if (listener != null)
                listener.onItemClick(view, wrapper, getAdapterPosition());
        }

        private void onUncarefulClicked(JunkResultWrapper wrapper, View view) {
            if (listener != null)
                listener.onItemClick(view, wrapper, getAdapterPosition());
        }

        private void onCarefulClicked(JunkResultWrapper wrapper, View view) {
            if (listener != null)
                listener.onItemClick(view, wrapper, getAdapterPosition());
        }

        /**
         * Switches between GONE and VISIBLE; a view that starts INVISIBLE is treated as visible
         * and becomes GONE.
         */
        private void toggleChildren(View view) {
            childLayout.setVisibility(childLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}
