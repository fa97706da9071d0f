/*
 * Describes what the wallet menu screen renders: the list of UI items, which has no default, plus
 * a title string resource id, an options-menu flag and a content flag.
 */
package io.dalledor.android.feature.wallet.menu.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class WalletMenuUIState(
    val uiItems: List<UIItem>,
    val title: Int = R.string.wallet_profile_title,
    val isOptionsMenuVisible: Boolean = false,
    val isContent: Boolean = false,
) : UIState
