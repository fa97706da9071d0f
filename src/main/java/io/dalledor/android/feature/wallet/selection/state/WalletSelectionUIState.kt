/*
 * Carries the UIItem list that the wallet selection screen renders, which is empty by default and
 * marked ComposeImmutable.
 */
package io.dalledor.android.feature.wallet.selection.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class WalletSelectionUIState(
    val items: List<UIItem> = emptyList()
) : UIState
