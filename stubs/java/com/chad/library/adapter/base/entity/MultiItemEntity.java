// Replaces BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (own code written from the callers).
package com.chad.library.adapter.base.entity;

/** An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its type picks its layout. */
public interface MultiItemEntity {
    int getItemType();
}
