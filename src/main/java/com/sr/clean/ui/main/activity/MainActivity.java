package com.sr.clean.ui.main.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sr.clean.R;
import com.sr.clean.scheme.SchemeLauncher;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.securitycenter.SecurityCenterFragment;
import com.sr.clean.ui.main.presenter.MainPresenter;
import com.sr.clean.ui.newclean.fragment.MineFragment;
import com.sr.clean.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Main page: a tab bar over three pages, the clean home, the security center and the mine page;
 * a tap on a tab shows its page and hides the others.
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    public static final int TAB_CLEAN = 0;
    public static final int TAB_SECURITY = 1;
    public static final int TAB_MINE = 2;

    @Inject
    NoClearSPHelper spHelper;

    private TextView[] mTabs;
    /**
     * Indexed by the TAB_ constants. An entry stays null until its tab is first shown.
     */
    private final Fragment[] mFragments = new Fragment[3];
    /**
     * -1 so that the first switchTab call is never skipped.
     */
    private int mCurrentTab = -1;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mTabs = new TextView[]{
                findViewById(R.id.tab_clean),
                findViewById(R.id.tab_security),
                findViewById(R.id.tab_mine)
        };
        // After a recreation the fragment manager already holds the pages; reuse them.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < mFragments.length; i++) {
            // Pages are tagged by tab index. These lookups must use the same tags as the ones
            // add() gets.
            mFragments[i] = fm.findFragmentByTag(tag(i));
        }
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(v -> switchTab(index));
        }
        // After a recreation this shows the clean tab again and hides the restored pages.
        switchTab(TAB_CLEAN);
        // An app link (shuruiclean://com.shurui.clean/...) that brought the app here opens its screen.
        SchemeLauncher.handleIntent(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link that arrives while this activity runs opens its screen too.
        SchemeLauncher.handleIntent(this, intent);
    }

    /** Shows the page of the given tab, creating it the first time, and hides the others. */
    public void switchTab(int index) {
        // Tapping the open tab again does nothing.
        if (index == mCurrentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index);
            // Added under its tag so that a recreated activity finds it again.
            transaction.add(R.id.main_container, mFragments[index], tag(index));
        } else {
            transaction.show(mFragments[index]);
        }
        // Allowing state loss keeps a switch after onSaveInstanceState from throwing. That change
        // may be lost on recreation.
        transaction.commitAllowingStateLoss();
        mCurrentTab = index;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    private static Fragment createFragment(int index) {
        switch (index) {
            case TAB_SECURITY:
                return new SecurityCenterFragment();
            case TAB_MINE:
                return new MineFragment();
            // Any other index gets the clean page.
            default:
                return new NewPlusCleanMainFragment();
        }
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    @Override
    public void netError() {
    }
}
