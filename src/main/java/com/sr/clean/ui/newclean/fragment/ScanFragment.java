package com.sr.clean.ui.newclean.fragment;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;

/**
 * The scan page of the clean flow; it has no injected presenter.
 */
public class ScanFragment extends BaseFragment<Object> {

    /**
     * With Object as its presenter type, nothing is presented; initView and netError have no work
     * to do.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
