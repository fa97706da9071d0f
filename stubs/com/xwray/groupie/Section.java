// Stand-in for com.xwray.groupie, which no registry here serves: an ordered list of child groups
// with an optional header, footer and placeholder. While it has no items the placeholder is shown,
// or, when hideWhenEmpty is set, nothing at all (no header or footer either). update() diffs the
// old and new children with DiffUtil.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {

    private Group header;
    private Group footer;
    private Group placeholder;
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;
    private boolean isHeaderAndFooterVisible = true;
    private boolean isPlaceholderVisible = false;

    private final ListUpdateCallback listUpdateCallback = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(getChildrenStart() + position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(getChildrenStart() + position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            int start = getChildrenStart();
            notifyItemMoved(start + fromPosition, start + toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(getChildrenStart() + position, count, payload);
        }
    };

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    public void add(Group group) {
        int position = getChildrenStart() + getChildrenItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
        refreshEmptyState();
    }

    public void addAll(Collection<? extends Group> groups) {
        addAll(children.size(), groups);
    }

    public void addAll(int index, Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        int position = getChildrenStart() + itemCountOf(children.subList(0, index));
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(index, groups);
        notifyItemRangeInserted(position, itemCountOf(groups));
        refreshEmptyState();
    }

    public void clear() {
        if (children.isEmpty()) return;
        removeChildren();
        refreshEmptyState();
    }

    /** Swaps all children for the given ones without diffing. */
    public void replaceAll(Collection<? extends Group> groups) {
        removeChildren();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyItemRangeInserted(getChildrenStart(), itemCountOf(groups));
        refreshEmptyState();
    }

    public void update(Collection<? extends Group> groups) {
        update(groups, true);
    }

    /** Replaces the children, telling observers only what DiffUtil finds changed. */
    public void update(Collection<? extends Group> groups, boolean detectMoves) {
        List<Group> newGroups = new ArrayList<>(groups);
        DiffUtil.DiffResult diff = GroupDiff.calculate(children, newGroups, detectMoves);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        children.addAll(newGroups);
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        diff.dispatchUpdatesTo(listUpdateCallback);
        refreshEmptyState();
    }

    public void setHeader(Group header) {
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        int previous = getHeaderItemCount();
        this.header = header;
        // A null header throws here only after the old header has been unregistered and dropped;
        // Groupie's Section rejects null before changing anything and points to removeHeader.
        header.registerGroupDataObserver(this);
        notifyItemRangeRemoved(0, previous);
        notifyItemRangeInserted(0, getHeaderItemCount());
    }

    public void removeHeader() {
        if (header == null) return;
        int previous = getHeaderItemCount();
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyItemRangeRemoved(0, previous);
    }

    public void setFooter(Group footer) {
        if (this.footer != null) {
            this.footer.unregisterGroupDataObserver(this);
        }
        int previous = getFooterItemCount();
        this.footer = footer;
        // A null footer likewise throws only after the old footer is dropped, whereas Groupie
        // checks for null first and points to removeFooter.
        footer.registerGroupDataObserver(this);
        int start = getHeaderItemCount() + getBodyItemCount();
        notifyItemRangeRemoved(start, previous);
        notifyItemRangeInserted(start, getFooterItemCount());
    }

    public void removeFooter() {
        if (footer == null) return;
        int previous = getFooterItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyItemRangeRemoved(getHeaderItemCount() + getBodyItemCount(), previous);
    }

    public Group getPlaceholder() {
        return placeholder;
    }

    /** Shown in place of the children while the section has no items; null removes it. */
    public void setPlaceholder(Group placeholder) {
        if (this.placeholder != null) {
            removePlaceholder();
        }
        // Null clears the placeholder in this stub; Groupie's Section throws on null and expects
        // removePlaceholder instead.
        if (placeholder == null) return;
        this.placeholder = placeholder;
        placeholder.registerGroupDataObserver(this);
        refreshEmptyState();
    }

    public void removePlaceholder() {
        if (placeholder == null) return;
        hidePlaceholder();
        placeholder.unregisterGroupDataObserver(this);
        placeholder = null;
    }

    public boolean isHideWhenEmpty() {
        return hideWhenEmpty;
    }

    public void setHideWhenEmpty(boolean hideWhenEmpty) {
        if (this.hideWhenEmpty == hideWhenEmpty) return;
        this.hideWhenEmpty = hideWhenEmpty;
        refreshEmptyState();
    }

    @Override
    public Group getGroup(int position) {
        return shownGroups().get(position);
    }

    @Override
    public int getGroupCount() {
        return shownGroups().size();
    }

    private List<Group> shownGroups() {
        List<Group> groups = new ArrayList<>(children.size() + 3);
        if (header != null && isHeaderAndFooterVisible) groups.add(header);
        if (placeholder != null && isPlaceholderVisible) groups.add(placeholder);
        groups.addAll(children);
        if (footer != null && isHeaderAndFooterVisible) groups.add(footer);
        return groups;
    }

    private void removeChildren() {
        int count = getChildrenItemCount();
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyItemRangeRemoved(getChildrenStart(), count);
    }

    private void refreshEmptyState() {
        if (getChildrenItemCount() == 0) {
            if (hideWhenEmpty) {
                hidePlaceholder();
                hideHeaderAndFooter();
            } else {
                showPlaceholder();
                showHeaderAndFooter();
            }
        } else {
            hidePlaceholder();
            showHeaderAndFooter();
        }
    }

    private void showPlaceholder() {
        if (isPlaceholderVisible || placeholder == null) return;
        isPlaceholderVisible = true;
        notifyItemRangeInserted(getHeaderItemCount(), placeholder.getItemCount());
    }

    private void hidePlaceholder() {
        if (!isPlaceholderVisible || placeholder == null) return;
        int count = placeholder.getItemCount();
        isPlaceholderVisible = false;
        notifyItemRangeRemoved(getHeaderItemCount(), count);
    }

    private void showHeaderAndFooter() {
        if (isHeaderAndFooterVisible) return;
        isHeaderAndFooterVisible = true;
        notifyItemRangeInserted(0, getHeaderItemCount());
        notifyItemRangeInserted(getHeaderItemCount() + getBodyItemCount(), getFooterItemCount());
    }

    private void hideHeaderAndFooter() {
        if (!isHeaderAndFooterVisible) return;
        int headerCount = getHeaderItemCount();
        int footerCount = getFooterItemCount();
        isHeaderAndFooterVisible = false;
        notifyItemRangeRemoved(0, headerCount);
        notifyItemRangeRemoved(getBodyItemCount(), footerCount);
    }

    private int getHeaderItemCount() {
        return header != null && isHeaderAndFooterVisible ? header.getItemCount() : 0;
    }

    private int getFooterItemCount() {
        return footer != null && isHeaderAndFooterVisible ? footer.getItemCount() : 0;
    }

    private int getPlaceholderItemCount() {
        return placeholder != null && isPlaceholderVisible ? placeholder.getItemCount() : 0;
    }

    /** Placeholder (when shown) and children. */
    private int getBodyItemCount() {
        return getPlaceholderItemCount() + getChildrenItemCount();
    }

    private int getChildrenStart() {
        return getHeaderItemCount() + getPlaceholderItemCount();
    }

    private int getChildrenItemCount() {
        return itemCountOf(children);
    }

    private static int itemCountOf(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    // A child that grows or shrinks can make the section empty or not.

    @Override
    public void onChanged(Group group) {
        super.onChanged(group);
        refreshEmptyState();
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        super.onItemRangeInserted(group, positionStart, itemCount);
        refreshEmptyState();
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        super.onItemRangeRemoved(group, positionStart, itemCount);
        refreshEmptyState();
    }
}
