// Replaces BaseRecyclerViewAdapterHelper 2.x IExpandable (own code written from the callers).
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item whose sub items the adapter shows right after it while it is expanded. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
