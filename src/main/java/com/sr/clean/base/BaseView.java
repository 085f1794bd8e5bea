package com.sr.clean.base;

/**
 * The view side of a presenter: the screens of {@link BaseActivity} and {@link BaseFragment}.
 */
public interface BaseView {
}
