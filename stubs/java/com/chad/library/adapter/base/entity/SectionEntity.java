// Replaces BaseRecyclerViewAdapterHelper 2.x SectionEntity (own code written from the callers).
package com.chad.library.adapter.base.entity;

/** A row of a {@link com.chad.library.adapter.base.BaseSectionQuickAdapter}: a section header or an item {@code t}. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
