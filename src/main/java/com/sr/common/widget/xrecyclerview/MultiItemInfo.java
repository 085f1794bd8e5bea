package com.sr.common.widget.xrecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a grouped list; {@code T} is the type of the rows it groups. A group row holds its
 * children, a child row knows its group.
 */
public class MultiItemInfo<T> {

    /** 1 when the row is selected, 0 when not. */
    public int selected;
    /** Whether a group row shows its children under it. */
    public boolean isExpanded;
    /** The rows of a group row; empty for a child row. */
    public List<T> children = new ArrayList<>();
    /** The group of a child row; null for a group row. */
    public MultiItemInfo parent;
}
