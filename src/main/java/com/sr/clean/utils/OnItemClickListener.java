package com.sr.clean.utils;

import android.view.View;

/**
 * Told which view of a list row was clicked, with the row's item and position.
 */
public interface OnItemClickListener<T> {
    /**
     * position is the row's index, passed alongside its item.
     */
    void onItemClick(View view, T item, int position);
}
