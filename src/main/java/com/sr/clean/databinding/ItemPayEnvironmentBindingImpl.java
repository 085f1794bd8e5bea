/*
 * Implements the item_pay_environment binding with a dirty-bit scheme. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings later takes and clears the bits, then updates only the views whose inputs
 * changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for title, textColorHex, summary and hideFlag, and
 * 0x10 means everything is dirty. Only the icon is found by id; the root, the divider and the two
 * text views fill slots 0 to 3.
 */
package com.sr.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.clean.R;

public class ItemPayEnvironmentBindingImpl extends ItemPayEnvironmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon needs an entry here. The other slots belong to views with binding
        // expressions, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.icon, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;

    /**
     * -1L marks all bits dirty until the constructor's invalidateAll sets the single full-refresh
     * bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemPayEnvironmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the LinearLayout root, 1 the divider, 2 the title, 3 the summary and 4
        // the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayEnvironmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        // Tags are reset on the views in slots 0 to 3, the ones mapBindings found without an id;
        // the icon keeps its own tag.
        this.titleView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes it, so one full
                // pass updates the divider, both texts and the summary color.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the property ids used in notifyPropertyChanged to their setters. An unknown id
        // returns false and stores nothing. For id 2 the value is cast to Integer and unboxed, so
        // a null or non-Integer object fails.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            setTextColorHex((String) variable);
        }
        else if (6 == variableId) {
            setSummary((String) variable);
        }
        else if (2 == variableId) {
            setHideFlag((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // The bit is set under the lock, so a concurrent executeBindings either sees it in the
        // current pass or leaves it for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are notified at once, while the views only change when the
        // scheduled rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTextColorHex(@Nullable String TextColorHex) {
        this.textColorHex = TextColorHex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHideFlag(int HideFlag) {
        this.hideFlag = HideFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so bits set after this point stay in
        // mDirtyFlags and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String textColorHex = this.textColorHex;
        // Color 0 and visibility 0 are the defaults; 0 equals View.VISIBLE, which applies whenever
        // the hideFlag branch does not assign.
        int colorViewTextColor = 0;
        java.lang.String summary = this.summary;
        int hideFlag = this.hideFlag;
        int dividerViewVisibility = 0;
        boolean hideFlagIsZero = false;

        // 0x12 matches a textColorHex change or a full refresh. The first pass therefore parses
        // the color even if setTextColorHex was never called, so the string should be parseable
        // before the first rebind. Example: "#FF0000" gives 0xFFFF0000.
        if ((dirtyFlags & 0x12L) != 0) {
                // read textColorHex
                colorViewTextColor = android.graphics.Color.parseColor(textColorHex);
        }
        // Example: hideFlag 0 gives INVISIBLE, so the divider keeps its space but is not drawn;
        // hideFlag 3 leaves visibility at 0, which is VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
                // read hideFlag == 0
                hideFlagIsZero = (hideFlag) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(hideFlagIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read hideFlag == 0 ? View.INVISIBLE : View.VISIBLE
                if (hideFlagIsZero) {
                    dividerViewVisibility = android.view.View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.dividerView.setVisibility(dividerViewVisibility);
        }
        // For example, after only setSummary the flags are 0x4: this test fails and the title is
        // left alone, while 0x4 & 0x14 updates the summary.
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, summary);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The color is applied only to summaryView; titleView keeps the color from its layout.
            this.summaryView.setTextColor(colorViewTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): textColorHex
        flag 2 (0x4L): summary
        flag 3 (0x8L): hideFlag
        flag 4 (0x10L): null
        flag 5 (0x20L): hideFlag == 0 ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): hideFlag == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
