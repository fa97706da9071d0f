/*
 * Immutable data models for the rows of a trade form, each describing one piece of UI as plain
 * values and flags. The nested types mostly extend the sealed parent, so a `when` over it can
 * check its subtypes exhaustively. A renderer reads these values and builds the matching
 * composable.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.models.AvatarUI

sealed class TradeFormCommonUIItems : UIItem {
    /**
     * Texts are paired with visibility or error flags. The only callback is `onSelectorClick`,
     * which defaults to a no-op. A data class compares lambdas by reference, so passing a fresh
     * lambda on each rebuild makes otherwise identical items unequal.
     */
    data class TokenInputUIItem(
        val amountTitle: String,
        val maxText: String,
        val isMaxVisible: Boolean,
        val tokenSymbol: String,
        val tokenIcon: String,
        val isTokenIconVisible: Boolean = true,
        val tokenBalance: String,
        val tokenValueInCurrency: String,
        val isInputEnabled: Boolean = true,
        val errorText: String,
        val isError: Boolean = false,
        val isBalanceError: Boolean = false,
        val selectorResource: Int? = null,
        val paddingVertical: Dp? = null,
        val minHeight: Dp? = null,
        val alignPlaceholderTextAtTheEnd: Boolean = false,
        val isBalanceHidden: Boolean = false,
        val onSelectorClick: () -> Unit = {}
    ) : TradeFormCommonUIItems()

    data class TradeButtonUIItem(
        val message: String,
        val isEnabled: Boolean,
        val showProgress: Boolean
    ) : TradeFormCommonUIItems()

    /**
     * `address` defaults to an empty string, and `clearButton` is a nullable resource id.
     */
    data class AddressInputUIItem(
        val title: String,
        val addressImage: String,
        val clearButton: Int? = null,
        val placeHolder: String,
        val paddingVertical: Dp? = null,
        val minHeight: Dp? = null,
        val isAddressOrIdentity: Boolean = false,
        val address: String = ""
    ) : TradeFormCommonUIItems()

    data class Divider(
        val padding: Dp = 0.dp
    ) : TradeFormCommonUIItems()

    /**
     * Implements `UIItem` directly rather than the sealed parent, so a `when` over
     * `TradeFormCommonUIItems` never matches it.
     */
    data class SpaceUIItem(
        val height: Dp,
        val withBackground: Boolean = false
    ) : UIItem

    data class NonceUIItem(val text: String) : TradeFormCommonUIItems()
    data class NFTUIItem(val imageLink: String) : TradeFormCommonUIItems()

    /**
     * `cornersSize` defaults to `Corner.m`, and `roundedCorners` is a separate flag.
     */
    data class GasbackUIItem(
        val text: DAppActionUIItem.TextInfoUI,
        val roundedCorners: Boolean,
        val cornersSize: Dp = Corner.m
    ) : TradeFormCommonUIItems()

    /**
     * `avatarUI` is optional and null by default.
     */
    data class ChainSelectorTitleUIItem(
        val title: String,
        val chainName: String,
        val chainIcon: String,
        val avatarUI: AvatarUI? = null
    ) : TradeFormCommonUIItems()
}
