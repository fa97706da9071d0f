/*
 * Binds a Selectable into a checkable row: the name goes into the item view, and isChecked mirrors
 * isSelected. The item view is cast to CheckedTextView, so the layout root must be one.
 */
package io.dalledor.android.ui.common

import android.widget.CheckedTextView
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener
import io.dalledor.android.databinding.CheckableItemBinding
import io.dalledor.android.ui.components.SelectableVH

class CheckableViewHolder(binding: CheckableItemBinding, listener: OnItemSelectedListener) :
    SelectableVH<Selectable, CheckableItemBinding>(binding.root, binding, listener) {
    override fun bind(v: Selectable) {
        (itemView as CheckedTextView).text = v.name
        binding.root.isChecked = v.isSelected
    }
}
