// Stand-in for com.xwray.groupie, which no registry here serves: a RecyclerView holder that
// remembers the item bound to it and sends root-view clicks to the adapter's listener.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null && item != null
                    && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, v);
            }
        }
    };

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    void bind(Item item, OnItemClickListener listener) {
        this.item = item;
        this.onItemClickListener = listener;
        if (listener != null) {
            itemView.setOnClickListener(onClickListener);
        }
    }

    void unbind() {
        if (onItemClickListener != null) {
            itemView.setOnClickListener(null);
        }
        item = null;
        onItemClickListener = null;
    }

    Item getItem() {
        return item;
    }
}
