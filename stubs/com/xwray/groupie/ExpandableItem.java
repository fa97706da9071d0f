// Stand-in for com.xwray.groupie, which no registry here serves: the row that heads an
// ExpandableGroup is handed the group so it can toggle it.
package com.xwray.groupie;

public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
