// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, served only as 3.x, whose API the code
// does not call): the row type of a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
