// Stand-in for MVPArms' BaseActivity (not served): a(component) sets up the screen's graph,
// a(Bundle) gives the layout (bound with ButterKnife), b(Bundle) fills it; the presenter is torn
// down with the screen.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.b;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends b> extends RxAppCompatActivity {

    protected P mPresenter;
    private Unbinder unbinder;

    public abstract void a(com.jess.arms.di.a.a appComponent);

    public abstract int a(@Nullable Bundle savedInstanceState);

    public abstract void b(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(((App) getApplication()).getArmsComponent());
        int layoutId = a(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        b(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (mPresenter != null) {
            mPresenter.b();
        }
        mPresenter = null;
    }
}
