/*
 * Pairs an optional loading item and an optional SuccessfulUIItem, both null by default.
 */
package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.items.LoadingUiItem

data class SavingWalletUIItem(
    val loadingUiItem: LoadingUiItem? = null,
    val successfulUIItem: SuccessfulUIItem? = null,
)
