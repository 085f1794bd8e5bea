/*
 * Shows a junk scan result as one RecyclerView list that mixes group header rows with rows for
 * individual junk entries. setItems copies the JunkResultWrapper entries into the adapter's own
 * list and redraws everything. Each entry's itemTye picks the row kind: 1 builds a TitleViewHolder
 * and any other value builds a ContentViewHolder. Both holders draw state read from the wrapper
 * and send taps to the one OnItemClickListener given to the constructor, along with the tapped
 * view, the wrapper and the current adapter position. Nothing here changes check state, so a tap
 * only shows its effect after the data changes and the list is bound again.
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

public class JunkResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and setItems refills it in place. It is never reassigned, so a
     * reference taken through getItems stays valid.
     */
    private List<JunkResultWrapper> items = new ArrayList<>();

    /**
     * The listener may be null. Every tap handler checks for null first, so taps then do nothing.
     */
    private OnItemClickListener<JunkResultWrapper> listener;

    public JunkResultAdapter(OnItemClickListener<JunkResultWrapper> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 gets the header layout; every other value falls through to the content
        // layout.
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
        // A null entry is skipped without binding. The instanceof checks below stop a holder of
        // the other kind from being cast.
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
     * Copies the caller's elements, so later changes to the caller's list do not show until
     * setItems runs again. A null argument keeps the current contents and skips the refresh.
     */
    public void setItems(List<JunkResultWrapper> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live internal list, not a copy. Changes made through it reach the RecyclerView
     * only after a notify call.
     */
    public List<JunkResultWrapper> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the entry, so the position must be in range. The value must
        // be 1 for the entry to get a header row in onCreateViewHolder.
        return items.get(position).itemTye;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Header row for a JunkGroup: the group name with an expand arrow, the formatted size and a
     * three-state check icon.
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
         * Runs on every bind, including for recycled holders, so every icon, text and click
         * listener is set again from this wrapper.
         */
        public void bind(JunkResultWrapper wrapper) {
            final JunkGroup junkGroup = wrapper.junkGroup;
            titleView.setText(junkGroup.mName);
            // isExpand shows icon_arrow_down at the end of the title; otherwise it shows
            // icon_arrow_up.
            if (junkGroup.isExpand) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0);
            } else {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0);
            }
            // The group's mSize is formatted to text and passed as the argument of the
            // scan_result_check string resource.
            final CountEntity entity = CleanUtil.formatShortFileSize(junkGroup.mSize);
            checkedTotalView.setText(itemView.getResources().getString(R.string.scan_result_check,
                    entity.getResultSize()));
            stateView.setOnClickListener(view -> onCheckClicked(wrapper, view));
            // isCheckPart wins over isChecked: a partly selected group shows ic_scan_result_check
            // even if isChecked is true. Otherwise isChecked chooses between the checked and
            // normal icons.
            if (junkGroup.isCheckPart) {
                stateView.setImageResource(R.drawable.ic_scan_result_check);

            } else {
                if (junkGroup.isChecked) {
                    stateView.setImageResource(R.drawable.ic_scan_result_checked);
                } else {
                    stateView.setImageResource(R.drawable.ic_scan_result_nomal);
                }
            }
            // The check icon and the whole header make the same listener call, so the listener can
            // tell them apart only by the view argument.
            rootLayout.setOnClickListener(view -> onRootClicked(wrapper, view));
        }

        /**
         * The position is read when the tap happens, not when the row was bound, so it follows
         * later moves. RecyclerView returns NO_POSITION while the row's place after a data change
         * is not yet known.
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
     * Row for one FirstJunkInfo entry. A three-level entry also has a nested area that splits its
     * size into careful and uncareful parts, each with its own check icon.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {

        private View spaceView;

        private ImageView logoView;

        private TextView titleView;

        private TextView subTitleView;

        private TextView checkedTotalView;

        private ImageView checkStateView;

        /**
         * Nested area holding the careful and uncareful parts. Only toggleChildren opens or closes
         * it, and bind hides it for flat entries.
         */
        private LinearLayout childLayout;

        private LinearLayout carefulLayout;

        private LinearLayout uncarefulLayout;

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
            // The spacer is hidden only for the first item, so there is no gap above the first
            // entry.
            if (firstJunkInfo.isFirstItem()) {
                spaceView.setVisibility(View.GONE);
            } else {
                spaceView.setVisibility(View.VISIBLE);
            }
            // The total shown is always getTotalSize, whichever parts are checked.
            CountEntity entity = CleanUtil.formatShortFileSize(firstJunkInfo.getTotalSize());
            checkedTotalView.setText(entity.getResultSize());
            titleView.setText(firstJunkInfo.getAppName());
            // Falls back to icon_other_cache when the entry has no icon of its own.
            if (firstJunkInfo.getGarbageIcon() != null) {
                logoView.setImageDrawable(firstJunkInfo.getGarbageIcon());
            } else {
                logoView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_other_cache));
            }
            checkStateView.setOnClickListener(view -> onCheckClicked(wrapper, view));
            // Default check icon from isAllchecked. For three-level entries the block below may
            // replace it.
            if (firstJunkInfo.isAllchecked()) {
                checkStateView.setImageResource(R.drawable.ic_scan_result_checked);
            } else {
                checkStateView.setImageResource(R.drawable.ic_scan_result_nomal);
            }

            // Visibility is reset first because a recycled holder may have hidden it before. APK
            // entries show description and version, so descp "Game" with versionName "2.0" gives
            // "Game v2.0". Cache entries show a fixed text and other types hide the subtitle.
            subTitleView.setVisibility(View.VISIBLE);
            if (wrapper.scanningResultType == ScanningResultType.APK_JUNK) {
                subTitleView.setText(firstJunkInfo.getDescp() + " v" + firstJunkInfo.getVersionName());
            } else if (wrapper.scanningResultType == ScanningResultType.CACHE_JUNK) {
                subTitleView.setText("建议清理");
            }else {
                subTitleView.setVisibility(View.GONE);
            }


            // Three-level entries always hide the subtitle, overriding the choice above. Their
            // main check icon is worked out from the two parts instead of isAllchecked.
            if (firstJunkInfo.isIsthreeLevel()) {
                subTitleView.setVisibility(View.GONE);
                // When both parts have size, two checked parts give the full icon, one gives the
                // partial ic_scan_result_check and none gives normal. For example, careful 4096
                // and uncareful 1024 with only uncareful checked gives the partial icon.
                if (firstJunkInfo.getCareFulSize() > 0 && firstJunkInfo.getUncarefulSize() > 0) {
                    if (firstJunkInfo.isUncarefulIsChecked() && firstJunkInfo.isCarefulIsChecked()) {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_checked);
                    }else if (firstJunkInfo.isUncarefulIsChecked() || firstJunkInfo.isCarefulIsChecked()){
                        checkStateView.setImageResource(R.drawable.ic_scan_result_check);
                    } else {
                        checkStateView.setImageResource(R.drawable.ic_scan_result_nomal);
                    }
                } else if (firstJunkInfo.getCareFulSize() > 0 && firstJunkInfo.getUncarefulSize() == 0) {
                    // Only the careful part exists here, so its flag alone decides the main icon;
                    // the next branch does the same for the uncareful part. If both sizes are
                    // zero, no branch runs and the isAllchecked icon stays.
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

                // Each part's icon follows its own flag, even when that part's layout is hidden
                // below.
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
                // A part of size zero is hidden. A positive size is formatted and shown next to
                // that part.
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
                // Each part icon reports with its own view, which is how the listener tells
                // careful taps from uncareful ones.
                uncarefulStateView.setOnClickListener(view -> onUncarefulClicked(wrapper, view));
                carefulStateView.setOnClickListener(view -> onCarefulClicked(wrapper, view));
                // Whether the row is expanded lives only in childLayout's visibility, not in the
                // wrapper.
                firstLevelLayout.setOnClickListener(view -> toggleChildren(view));
            } else {
                // Flat entries keep the nested area hidden and drop the tap handler on the
                // first-level area.
                childLayout.setVisibility(View.GONE);
                firstLevelLayout.setOnClickListener(null);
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
         * Flips between GONE and VISIBLE; a view that starts INVISIBLE counts as shown and becomes
         * GONE.
         */
        private void toggleChildren(View view) {
            childLayout.setVisibility(childLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}
