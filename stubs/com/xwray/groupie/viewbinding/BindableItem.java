// Stand-in for com.xwray.groupie.viewbinding, which no registry here serves: an item bound through
// a view binding that it makes from the inflated row.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

import java.util.List;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position);
    }

    public abstract void bind(T viewBinding, int position);

    protected abstract T initializeViewBinding(View view);
}
