/*
 * Models the rows of a token selection list as a sealed hierarchy, so code can match exhaustively
 * on two row shapes that share an id, a chosen flag and a contract address.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AddressPositionUIItem

/**
 * The private constructor leaves the two nested classes as the only subtypes.
 */
sealed class SelectableTokenUI private constructor(
    open val id: String,
    open val isChosen: Boolean,
    open val contractAddress: String
) : UIItem {
    data class SelectableSimpleTokenUI(
        override val id: String,
        override val isChosen: Boolean,
        override val contractAddress: String,
        val title: String,
        val logo: String,
        val symbolsForPlaceholder: String = "?",
        val isVerified: Boolean,
        val isGasToken: Boolean
    ) : SelectableTokenUI(id, isChosen, contractAddress)

    /**
     * Takes its display data from an AddressPositionUIItem instead of title and logo fields.
     */
    data class SelectableAddressTokenUI(
        override val id: String,
        override val isChosen: Boolean,
        override val contractAddress: String,
        val addressPositionUI: AddressPositionUIItem
    ) : SelectableTokenUI(id, isChosen, contractAddress)
}
