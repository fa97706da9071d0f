/*
 * Plain settings row that shows a preference's icon, title and subtitle and adds no click handling
 * of its own.
 */
package io.dalledor.android.ui.settings.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.PreferencesUI
import io.dalledor.android.databinding.PreferencesItemBinding

class PreferencesViewHolder(private val preferencesUI: PreferencesUI) :
    GroupieItem<PreferencesUI, PreferencesItemBinding>(preferencesUI) {

    override fun getLayout(): Int {
        return R.layout.preferences_item
    }

    override val bindingFactory = PreferencesItemBinding::bind

    /**
     * iconDrawable is a drawable resource id. Every bind reapplies the same three values from
     * preferencesUI.
     */
    override fun bind(viewBinding: PreferencesItemBinding, position: Int) {
        with(viewBinding) {
            preferenceIcon.setImageResource(preferencesUI.iconDrawable)
            titleTextView.setText(preferencesUI.title)
            subtitleTextView.setText(preferencesUI.subtitle)
        }
    }
}
