/*
 * Spaces a RecyclerView's items: adapter position 0 gets 16 dp on its left, every other item none,
 * and every item gets 27 dp on its right.
 */
package com.sr.clean.ui.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.common.utils.DensityUtils;

public class LeftPaddingItemDecoration extends RecyclerView.ItemDecoration{

    public LeftPaddingItemDecoration(){
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition==0){
            outRect.left=DensityUtils.dp2px(16);
        }else {
            outRect.left=0;
        }
        outRect.right=DensityUtils.dp2px(27);
    }
}
