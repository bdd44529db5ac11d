/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x: an item with sub items that the adapter expands.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only addSubItem fills the list here; the library class also sets, removes and finds sub items.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return this.mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return this.mSubItems;
    }

    public void addSubItem(T subItem) {
        if (this.mSubItems == null) {
            this.mSubItems = new ArrayList<T>();
        }
        this.mSubItems.add(subItem);
    }
}
