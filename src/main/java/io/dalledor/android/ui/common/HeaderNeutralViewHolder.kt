/*
 * Shows a HeaderNeutralUi title as a section header. Padding is set again on every bind: 20dp at
 * start and end, 24dp above and 12dp below.
 */
package io.dalledor.android.ui.common

import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.data.model.ui.HeaderNeutralUi
import io.dalledor.android.databinding.HeaderNeutralItemBinding
import io.dalledor.android.extensions.dp

class HeaderNeutralViewHolder(val binding: HeaderNeutralItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(v: HeaderNeutralUi) {
        itemView.setPaddingRelative(
            20.dp,
            24.dp,
            20.dp,
            12.dp
        )
        binding.header.text = v.title
    }
}
