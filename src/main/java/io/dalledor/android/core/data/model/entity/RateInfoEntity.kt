/*
 * Formats a swap's exchange rate as "1 X = r Y" from the sent and received quantities, with
 * formatQuantity at three places. One branch orients the rate so the shown number is at least 1,
 * swapping the symbols when needed. The other branch always shows received per sent. Missing or
 * zero quantities leave the number blank instead of dividing by zero.
 */
package io.dalledor.android.core.data.model.entity

import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero

data class RateInfoEntity(
    private val sentAssetType: String?,
    private val receivedAssetType: String?,
    private val sentAssetQuantity: Double?,
    private val receivedAssetQuantity: Double?,
    private val sentAssetSymbol: String,
    private val receivedAssetSymbol: String
) {
    private val STABLECOIN = "stablecoin"

    fun getRate(): String {
        // Null quantities count as 0.0 here, so invertRate can only be true when the received
        // quantity is strictly larger.
        val invertRate =
            (sentAssetType == STABLECOIN && receivedAssetSymbol == STABLECOIN || (sentAssetType != STABLECOIN) && receivedAssetSymbol != STABLECOIN) && (receivedAssetQuantity
                ?: 0.0) > (sentAssetQuantity ?: 0.0)
        // This branch is entered when invertRate is false and either the sent asset is a
        // stablecoin or the received one is not.
        if (!invertRate && (sentAssetType == STABLECOIN || receivedAssetType != STABLECOIN)) {
            // Show the rate so that the larger quantity is on the right-hand side
            var swapFirstAssetSymbol = sentAssetSymbol
            var swapSecondAssetSymbol = receivedAssetSymbol
            var formattedRate = ""
            if (receivedAssetQuantity != null && sentAssetQuantity != null) {
                // For example, sent 2 and received 10 gives rate 5 as sent-to-received. Sent 10
                // and received 2 takes the else branch, swaps the symbols, and also shows 5.
                if (receivedAssetQuantity >= sentAssetQuantity && !sentAssetQuantity.isZero) {
                    formattedRate = (receivedAssetQuantity / sentAssetQuantity).formatQuantity(3, true)
                } else if (!receivedAssetQuantity.isZero) {
                    swapFirstAssetSymbol = receivedAssetSymbol
                    swapSecondAssetSymbol = sentAssetSymbol
                    formattedRate = (sentAssetQuantity / receivedAssetQuantity).formatQuantity(3, true)
                }
            }
            // If either quantity is null, or both are zero, the output is "1 A =  B" with an empty
            // rate.
            return "1 $swapFirstAssetSymbol = $formattedRate $swapSecondAssetSymbol"
        }
        // This point is reached when invertRate is true, or when a stablecoin is received for a
        // non-stablecoin; received is divided by sent with no reorientation.
        val formattedRate =
            if (receivedAssetQuantity != null && sentAssetQuantity != null && !sentAssetQuantity.isZero) {
                (receivedAssetQuantity / sentAssetQuantity).formatQuantity(3, true)
            } else ""
        return "1 $sentAssetSymbol = $formattedRate $receivedAssetSymbol"
    }
}
