// Stand-in for com.xwray.groupie, which no registry here serves: the GroupAdapter for plain
// GroupieViewHolders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
