/*
 * Binds a Selectable into a row with a title, a check mark and a subtitle. The check mark is
 * visible when the item is selected and INVISIBLE otherwise, which keeps its space in the layout.
 */
package io.dalledor.android.ui.common

import android.view.View
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener
import io.dalledor.android.databinding.IconCheckableItemBinding
import io.dalledor.android.ui.components.SelectableVH
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI

class IconCheckableViewHolder(binding: IconCheckableItemBinding, listener: OnItemSelectedListener) :
    SelectableVH<Selectable, IconCheckableItemBinding>(binding.root, binding, listener) {
    override fun bind(model: Selectable) {
        binding.titleTextView.text = model.name
        binding.checkMarkV.visibility = if (model.isSelected) View.VISIBLE else View.INVISIBLE
        // Only LanguageUI models set the subtitle; for any other model, subtitleTextView is left
        // unchanged by this bind.
        if (model is LanguageUI) {
            binding.subtitleTextView.text = model.subtitle
        }
    }
}
