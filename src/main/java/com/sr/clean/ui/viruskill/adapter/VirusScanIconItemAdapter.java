/*
 * RecyclerView adapter that shows one icon per FirstJunkInfo entry. setItems replaces the
 * adapter's own list with the given entries and refreshes every row. The framework then calls
 * onCreateViewHolder, which inflates the icon row layout and lets ButterKnife bind its ImageView.
 * It then calls onBindViewHolder, which sets each entry's garbage icon drawable on that view.
 */
package com.sr.clean.ui.viruskill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sr.clean.R;
import com.sr.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;

public class VirusScanIconItemAdapter extends RecyclerView.Adapter {
  /**
   * The adapter owns this list. setItems refills it in place rather than replacing the reference,
   * so later changes to the caller's list do not show up here.
   */
  ArrayList<FirstJunkInfo> items = new ArrayList<>();

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder builds every holder through createHolder, which
    // always returns a MineViewHolder.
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
            .inflate(R.layout.item_virus_scan_icon_layout, parent, false);
    return new MineViewHolder(itemView);
  }

  public void bindHolder(MineViewHolder mineHolder, int position) {
    mineHolder.bindItem(items.get(position));
  }

  public void setItems(ArrayList<FirstJunkInfo> items) {
    this.items.clear();
    this.items.addAll(items);
    // A full refresh is used because the new entries may differ from the old ones in count and at
    // any position.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class MineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_virus_icon)
    ImageView imageIcon;

    public MineViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindItem(FirstJunkInfo item) {
      imageIcon.setImageDrawable(item.getGarbageIcon());
    }
  }
}
