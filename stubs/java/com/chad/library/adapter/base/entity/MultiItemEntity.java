// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry), written from the app's calls.
package com.chad.library.adapter.base.entity;

/** A row of a multi-type adapter; the type picks the layout. */
public interface MultiItemEntity {
    int getItemType();
}
