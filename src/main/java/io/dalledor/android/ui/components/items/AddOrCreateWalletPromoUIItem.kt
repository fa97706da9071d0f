/*
 * Promo list item that carries an add-wallet callback; its span size defaults to 2.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class AddOrCreateWalletPromoUIItem(
    val spanSize: Int = 2,
    val addWalletAction: () -> Unit
) : UIItem
