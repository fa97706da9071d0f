// Stand-in for com.xwray.groupie, which no registry here serves: DiffUtil over the items that two
// lists of groups flatten into; rows match by Item.isSameAs and are rebound unless
// Item.hasSameContentAs.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class GroupDiff extends DiffUtil.Callback {

    private final List<Item> oldItems;
    private final List<Item> newItems;

    private GroupDiff(List<Item> oldItems, List<Item> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    static DiffUtil.DiffResult calculate(Collection<? extends Group> oldGroups, Collection<? extends Group> newGroups, boolean detectMoves) {
        return DiffUtil.calculateDiff(new GroupDiff(items(oldGroups), items(newGroups)), detectMoves);
    }

    private static List<Item> items(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
    }

    /**
     * This callback has no getChangePayload, so DiffUtil hands changed rows a null payload;
     * Groupie's diff asks the old item's getChangePayload for one.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
    }
}
