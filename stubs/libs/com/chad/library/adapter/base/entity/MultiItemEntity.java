// Stands in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: an item that names the view type of its row.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
