/*
 * Extends the NFT list view with a dismiss call carrying the chosen asset code.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position

import io.dalledor.android.ui.portfolio.nft.NFTListMvpView

interface NFTSelectionMvp : NFTListMvpView {
    fun dismiss(assetCode: String)
}
