/*
 * Shows a UKDisclaimerUIItem's title and subtitle as a list row in the uk_crypto_disclaimer_item
 * layout. getLayout and bindingFactory must point at the same layout, or binding would fail when
 * the row's views are looked up.
 */
package io.dalledor.android.core.ui.legacy.components

import android.view.View
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.UkCryptoDisclaimerItemBinding
import io.dalledor.android.ui.components.items.UKDisclaimerUIItem

class UKDisclaimerGroupieItem(uiItem: UKDisclaimerUIItem) :
    GroupieItem<UKDisclaimerUIItem, UkCryptoDisclaimerItemBinding>(uiItem) {
    override val bindingFactory: (View) -> UkCryptoDisclaimerItemBinding get() {
        return UkCryptoDisclaimerItemBinding::bind
    }

    override fun getLayout(): Int = R.layout.uk_crypto_disclaimer_item

    override fun bind(binding: UkCryptoDisclaimerItemBinding, position: Int) {
        binding.title.setText(model.title)
        binding.subtitle.setText(model.subtitle)
    }
}
