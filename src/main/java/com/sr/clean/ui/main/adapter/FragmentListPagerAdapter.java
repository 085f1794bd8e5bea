/*
 * Supplies a ViewPager with pages taken from a list of fragments that can be appended to or
 * cleared, and each change triggers a full page rebuild.
 */
package com.sr.clean.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty; the two-argument constructor replaces it with the caller's own list, which may
     * be null.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void addFragments(List<Fragment> beans) {
        fragments.addAll(beans);
        notifyDataSetChanged();
    }

    public void clearFragments() {
        // Skips the redraw when the list is already empty.
        if (fragments.size() > 0) {
            fragments.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Guards against a null list passed to the second constructor.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The list can be replaced wholesale, so every page is rebuilt on a refresh.
        return POSITION_NONE;
    }
}
