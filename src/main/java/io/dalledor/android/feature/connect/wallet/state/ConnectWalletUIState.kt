/*
 * Immutable UI state holding the list of items rendered for the connect-wallet feature.
 */
package io.dalledor.android.feature.connect.wallet.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class ConnectWalletUIState(val items: List<UIItem> = emptyList()) : UIState
