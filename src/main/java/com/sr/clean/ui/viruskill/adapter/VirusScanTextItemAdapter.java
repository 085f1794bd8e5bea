/*
 * RecyclerView adapter listing scan step texts, where each row shows a spinner while the step runs
 * and a result icon once it is done. Items are appended one at a time with addItem. addItem
 * inserts the new row, finalises the previously added item through updateState, and then records
 * the new item as current. removeFirst drops rows from the top, and clear empties the list and
 * forgets the current item. bindItem picks each row's appearance from the item's level.
 */
package com.sr.clean.ui.viruskill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.widget.RotationLoadingView;
import com.sr.clean.R;
import com.sr.clean.ui.viruskill.model.ScanTextItemModel;

import java.util.ArrayList;
import java.util.List;

public class VirusScanTextItemAdapter extends RecyclerView.Adapter {
  private List<ScanTextItemModel> items = new ArrayList<>();
  /**
   * This is the most recently added item, which updateState finalises when the next item arrives.
   * It is null before the first add and after clear.
   */
  private ScanTextItemModel currentItem;

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindHolder((MineViewHolder) holder, position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  public MineViewHolder createHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_virus_scan_text_layout, parent, false);
    return new MineViewHolder(itemView);
  }

  public void bindHolder(MineViewHolder viewHolder, int position) {
    viewHolder.bindItem(items.get(position));
  }

  public void clear() {
    currentItem = null;
    items.clear();
    notifyDataSetChanged();
  }

  public void addItem(ScanTextItemModel item) {
    items.add(item);
    // The inserted index is the new last position. For example, adding to a list of 3 items
    // notifies position 3.
    notifyItemInserted(items.size() - 1);
    // updateState must run before currentItem is reassigned. Otherwise it would finalise the item
    // just added instead of the previous one.
    updateState();
    currentItem = item;
  }

  // Marks the previously added item as finished before the next one starts.
  public void updateState() {
    if (currentItem != null) {
      // A selected item becomes level 2 and shows the not-ok icon, while an unselected item
      // becomes level 1 and shows the ok icon.
      currentItem.level = currentItem.selected ? 2 : 1;
      // The whole list is refreshed because the current item's position is not tracked.
      notifyDataSetChanged();
    }
  }

  public void removeFirst() {
    // On an empty list this throws IndexOutOfBoundsException.
    items.remove(0);
    notifyItemRemoved(0);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class MineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_virus_scan_text)
    TextView tvText;
    @BindView(R.id.image_virus_complete)
    ImageView imageState;
    @BindView(R.id.rotationLoading)
    RotationLoadingView loadingView;

    public MineViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The spinner image is set once per holder at creation, so rebinding a recycled holder does
      // not repeat it.
      loadingView.setResId(R.mipmap.icon_dengdai_white);
    }

    public void bindItem(ScanTextItemModel item) {
      tvText.setText(item.text);
      // 0: still scanning, 1: ok, 2: not ok
      switch (item.level) {
        // Any level outside 0 to 2 leaves the icon and spinner as a recycled holder last had them.
        case 0:
          imageState.setVisibility(View.GONE);
          loadingView.setVisibility(View.VISIBLE);
          loadingView.startRotating();
          break;
        case 1:
          imageState.setImageResource(R.drawable.icon_virus_ok);
          imageState.setVisibility(View.VISIBLE);
          loadingView.setVisibility(View.GONE);
          break;
        case 2:
          imageState.setImageResource(R.drawable.icon_virus_no_ok);
          imageState.setVisibility(View.VISIBLE);
          loadingView.setVisibility(View.GONE);
          break;
      }
    }
  }
}
