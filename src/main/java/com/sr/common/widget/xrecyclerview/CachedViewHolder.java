/*
 * View holder that caches findViewById results by id, so repeated lookups of a found view skip
 * walking the item view.
 */
package com.sr.common.widget.xrecyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CachedViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    private SparseArray<View> viewCache;

    public CachedViewHolder(View root) {
        super(root);
        contentView = root;
        viewCache = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View v = viewCache.get(id);
        // A null result is stored too, but get returns null again, so missing ids are searched
        // every time.
        if (v == null) {
            v = contentView.findViewById(id);
            viewCache.put(id, v);
        }
        return (T) v;
    }
}
