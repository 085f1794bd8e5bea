// Stand-in for MVPArms' presenter role (IPresenter, not served), called by its short name.
package com.jess.arms.mvp;

public interface b {
}
