package com.sr.common.widget.xrecyclerview;

/**
 * One row of a grouped list; {@code T} is the type of the rows it groups.
 */
public class MultiItemInfo<T> {
}
