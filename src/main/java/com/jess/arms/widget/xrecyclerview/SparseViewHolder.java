/*
 * Caches the child views of one item view by id, so each findViewById search runs once per holder.
 */
package com.jess.arms.widget.xrecyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SparseViewHolder extends RecyclerView.ViewHolder {
    public View view;
    private SparseArray<View> views;

    public SparseViewHolder(View view) {
        super(view);
        this.view = view;
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int viewId) {
        // An id that is not found caches null, so it is searched again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = this.view.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong T fails with ClassCastException where the caller assigns the
        // result.
        return ((T) view);
    }
}
