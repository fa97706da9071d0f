/*
 * Extension helpers that choose an NFT preview URL and decide how held amounts are displayed.
 */
package io.dalledor.android.core.data.realm.model

import java.math.BigDecimal

fun NFTAsset.previewUrlFallback(): String? {
    return previewMediaInfo?.url ?: detailMediaInfo?.url
}

fun AddressNFTAsset.isAmountDisplayable(): Boolean {
    // A blank amount or exactly "1" is hidden, but "1.0" is still shown.
    return !amount.isBlank() && amount != "1"
}

fun AddressNFTAsset.isAmountHigherThanZero(): Boolean {
    return getQuantity() > BigDecimal.ZERO
}
