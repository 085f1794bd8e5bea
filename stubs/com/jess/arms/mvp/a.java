// Stand-in for MVPArms' model role (IModel, not served), called by its short name.
package com.jess.arms.mvp;

public interface a {
}
