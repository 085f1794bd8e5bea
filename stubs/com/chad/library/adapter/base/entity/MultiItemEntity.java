// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (com.chad.library), which Maven Central does not serve.
package com.chad.library.adapter.base.entity;

/**
 * An item of a list that holds rows of several kinds; the kind picks the row's layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
