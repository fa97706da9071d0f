/*
 * Marked with ComposeImmutable, this UI state carries the wallet action items to render, an empty
 * list by default.
 */
package io.dalledor.android.feature.wallet.actions.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionUIItem

@ComposeImmutable
data class WalletActionsUIState(
    val items: List<WalletActionUIItem> = emptyList(),
) : UIState
