/*
 * Shows a HeaderUIItem title as a section header with 20dp start and end padding, 24dp top padding
 * and 12dp bottom padding, set on every bind.
 */
package io.dalledor.android.ui.common

import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.R
import io.dalledor.android.data.model.ui.HeaderUIItem
import io.dalledor.android.databinding.HeaderSmallItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp

class HeaderViewHolder(val binding: HeaderSmallItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(v: HeaderUIItem) {
        itemView.setPaddingRelative(
            20.dp,
            24.dp,
            20.dp,
            12.dp
        )
        // The text color is set on every bind to colorNeutralSecondary, resolved through the item
        // view's context.
        binding.header.setTextColor(itemView.context.color(R.color.colorNeutralSecondary))
        binding.header.text = v.title
    }
}
