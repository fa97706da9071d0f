// Stand-in for com.xwray.groupie, which no registry here serves: how a group tells its parent
// (another group or the adapter) which of its positions changed.
package com.xwray.groupie;

public interface GroupDataObserver {

    void onChanged(Group group);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);

    void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload);

    void onItemMoved(Group group, int fromPosition, int toPosition);
}
