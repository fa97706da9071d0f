/*
 * Immutable render state for the screen: a list of UI items, plus flags for balance hiding and for
 * the copy-trade and try-again buttons.
 */
package io.dalledor.android.feature.history.action.details.state

import androidx.annotation.StringRes
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class HistoryActionDetailsUIState(
    val items: List<UIItem> = emptyList(),
    val hideBalance: Boolean = false,
    val showCopyTradeButton: Boolean = false,
    @StringRes val copyTradeButtonText: Int = R.string.transactionDetails_copyTrade,
    val isTryAgainButtonVisible: Boolean = false
) : UIState
