/*
 * Finds each view of the fragment_mine layout once, by id, and passes them to the abstract
 * binding's constructor in its parameter order. A static table maps each view id to a slot in the
 * array that mapBindings fills, and slot 0 holds the scroll-view root. The layout has no variables
 * or expressions, so the dirty-flag cycle comes down to one bit. The constructor marks everything
 * dirty and requests a rebind, and executeBindings only clears the flag.
 */
package com.sr.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sr.clean.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its own slot, from 1 to 27; a view whose id is not listed here is not
        // collected.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_heal_content, 1);
        sViewsWithIds.put(R.id.setting_ll, 2);
        sViewsWithIds.put(R.id.login_ll, 3);
        sViewsWithIds.put(R.id.head_img_iv, 4);
        sViewsWithIds.put(R.id.phone_num_tv, 5);
        sViewsWithIds.put(R.id.iv_inter_ad, 6);
        sViewsWithIds.put(R.id.cash_rl, 7);
        sViewsWithIds.put(R.id.wallet_ll, 8);
        sViewsWithIds.put(R.id.gold_coin_tv, 9);
        sViewsWithIds.put(R.id.money_tv, 10);
        sViewsWithIds.put(R.id.iv_withdraw_tips, 11);
        sViewsWithIds.put(R.id.withdrawal_ll, 12);
        sViewsWithIds.put(R.id.reward_view, 13);
        sViewsWithIds.put(R.id.linear_daliy_task, 14);
        sViewsWithIds.put(R.id.linear_daliy_tag, 15);
        sViewsWithIds.put(R.id.tv_award_tag01, 16);
        sViewsWithIds.put(R.id.rv_daliy_task, 17);
        sViewsWithIds.put(R.id.constraint_layout_more, 18);
        sViewsWithIds.put(R.id.iv_more_action, 19);
        sViewsWithIds.put(R.id.linear_tv_more, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.view_line_more, 22);
        sViewsWithIds.put(R.id.llt_invite_friend, 23);
        sViewsWithIds.put(R.id.body_data_ll, 24);
        sViewsWithIds.put(R.id.step_record_ll, 25);
        sViewsWithIds.put(R.id.kefu_ll, 26);
        sViewsWithIds.put(R.id.mine_ad_ff, 27);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: slots 0 through 27, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot sViewsWithIds gave that view. For example, headImage
        // reads bindings[4], the slot of head_img_iv, and settingImage reads bindings[2], the slot
        // of setting_ll. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sr.clean.ad.AdFeedView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sr.clean.widget.RewardLimitView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view returns this instance instead of creating another.
        setRootTag(root);
        // Marks all state dirty and schedules executeBindings; with no expressions, that pass only
        // clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag access is synchronized on the binding, so this write cannot interleave with
        // executeBindings clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after executeBindings the flags stay 0 until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing bindings only resets the dirty state.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
