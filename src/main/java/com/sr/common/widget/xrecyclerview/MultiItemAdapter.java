package com.sr.common.widget.xrecyclerview;

import android.content.Context;

import java.util.List;

/**
 * Adapter of a two-level list of {@link MultiItemInfo}: group rows, each followed by its children
 * while it is expanded; a group's selection goes to its children, and a group is selected when
 * all its children are.
 */
public abstract class MultiItemAdapter extends BaseRecyclerAdapter<MultiItemInfo> {

    public MultiItemAdapter(Context context, ItemLayoutProvider<MultiItemInfo> itemProvider) {
        super(context, itemProvider);
    }

    /**
     * Shows these groups, each with its children after it when it is expanded.
     */
    public void setGroups(List<? extends MultiItemInfo> groups) {
        // Rebuilds the flat row list: groups in order, each followed by its children while
        // expanded.
        items.clear();
        for (MultiItemInfo group : groups) {
            items.add(group);
            if (group.isExpanded) {
                items.addAll(group.children);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the children of the group at this position; every row is bound again, so the
     * positions the rows hold stay current.
     */
    @SuppressWarnings("unchecked")
    public void toggleExpand(MultiItemInfo group, int position) {
        if (group.isExpanded) {
            // position must be the group's current row, with exactly its children shown right
            // after it.
            items.subList(position + 1, position + 1 + group.children.size()).clear();
        } else {
            items.addAll(position + 1, group.children);
        }
        // Flipped after the list change, because the branch above reads the old state.
        group.isExpanded = !group.isExpanded;
        notifyDataSetChanged();
    }

    /**
     * Selects a row that was not selected and unselects one that was; a group passes it on to its
     * children, a child updates its group.
     */
    public void toggleSelect(MultiItemInfo info) {
        // Any value other than 1 counts as unselected and becomes selected.
        int selected = info.selected == 1 ? 0 : 1;
        info.selected = selected;
        // Only one level down; the new value overwrites each child's own selection.
        for (Object child : info.children) {
            ((MultiItemInfo) child).selected = selected;
        }
        MultiItemInfo parent = info.parent;
        // The group is recomputed from all its children; a group above that group is not updated.
        if (parent != null) {
            boolean all = true;
            for (Object child : parent.children) {
                all &= ((MultiItemInfo) child).selected == 1;
            }
            parent.selected = all ? 1 : 0;
        }
        notifyDataSetChanged();
    }
}
