/*
 * Settings row with a switch for the combine-balances preference. It shows the title and subtitle,
 * sets the switch from isEnabled and reports the user's toggles through onChecked.
 */
package io.dalledor.android.ui.settings.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.PreferencesUI
import io.dalledor.android.databinding.PreferencesCombineBalancesItemBinding

class CombineBalancesViewHolder(
    private val preferencesUI: PreferencesUI.CombineBalances,
    private val onChecked: (Boolean) -> Unit
) : GroupieItem<PreferencesUI.CombineBalances, PreferencesCombineBalancesItemBinding>(
    preferencesUI
) {

    override fun getLayout(): Int {
        return R.layout.preferences_combine_balances_item
    }

    override val bindingFactory = PreferencesCombineBalancesItemBinding::bind

    override fun bind(viewBinding: PreferencesCombineBalancesItemBinding, position: Int) {
        with(viewBinding) {
            titleTextView.setText(preferencesUI.title)
            subtitleTextView.setText(preferencesUI.subtitle)
            // The listener is cleared first so that setting the state on a reused view does not
            // fire onChecked for an old or new item.
            switchView.setOnCheckedChangeListener(null)
            switchView.setChecked(preferencesUI.isEnabled)
            // Only changes made after binding reach onChecked. preferencesUI is not updated here,
            // so a later rebind shows isEnabled again unless the caller supplies a new item.
            switchView.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
        }
    }
}
