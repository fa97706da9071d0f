// Stand-in for com.xwray.groupie, which no registry here serves: a group headed by one row that
// keeps an expanded/collapsed state for that row to read and toggle. The project puts no children
// under it, so it shows just its head row, and toggling only flips the state (the row redraws
// itself).
package com.xwray.groupie;

public class ExpandableGroup extends NestedGroup {

    private final Group parent;
    private boolean isExpanded;

    public ExpandableGroup(Group expandableItem) {
        this.parent = expandableItem;
        parent.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        isExpanded = !isExpanded;
    }

    @Override
    public Group getGroup(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted group at " + position + " but there is only the head group");
        }
        return parent;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }
}
