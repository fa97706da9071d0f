/*
 * Describes one immutable snapshot of the send-asset screen: the items to render, the trade button
 * state, an optional avatar and flags for optional panels.
 */
package io.dalledor.android.feature.send.asset.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.trade.common.components.TradeFormCommonUIItems
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Only items and tradeButtonState have no defaults, so every construction must supply them.
 */
@ComposeImmutable
data class SendAssetUIState(
    val items: List<UIItem>,
    val avatarDtoUi: AvatarUI? = null,
    val titleInputMode: String = "",
    val tradeButtonState: TradeFormCommonUIItems.TradeButtonUIItem,
    val gasBackPresented: Boolean = false,
    val customNoncePresented: Boolean = false,
    val isChainSupported: Boolean = true
) : UIState
