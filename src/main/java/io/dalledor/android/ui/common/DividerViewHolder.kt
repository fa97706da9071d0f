package io.dalledor.android.ui.common

import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.databinding.DividerLineBinding

/** A divider line between rows; it shows no data. */
class DividerViewHolder(val binding: DividerLineBinding) : RecyclerView.ViewHolder(binding.root)
