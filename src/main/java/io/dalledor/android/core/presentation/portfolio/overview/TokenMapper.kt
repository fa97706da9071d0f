/*
 * Prepares portfolio positions for display. filterPosition drops zero-quantity positions and can
 * also drop low-value asset positions. calculateValue nets their fiat values into one total.
 */
package io.dalledor.android.core.presentation.portfolio.overview

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.domain.mapper.positionType
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import java.math.BigDecimal

object TokenMapper {

    fun filterPosition(
        positions: List<AddressPositionDB>,
        totalValueMin: BigDecimal?,
    ): List<AddressPositionDB> {
        // When totalValueMin is set, the second pass keeps an asset position only if its fiat
        // value is strictly above the minimum, and it keeps every non-asset position. With a
        // minimum of 1, an asset worth 0.5 is dropped and a loan worth 0.5 stays.
        return positions
            .filter {
                // A lone position is kept even with zero quantity. Quantity is compared by
                // value, so 0.00 is treated as zero.
                if (positions.size == 1) {
                    return@filter true
                }
                it.quantity.compareTo(BigDecimal.ZERO) != 0
            }.filter { hideDust ->
                totalValueMin == null ||
                    hideDust.valueFiatBigDecimal > totalValueMin &&
                    hideDust.positionType == AddressPositionType.asset ||
                    hideDust.positionType != AddressPositionType.asset
            }
    }

    fun calculateValue(positions: List<AddressPositionDB>): Double {
        // Example: an asset worth 100 and a loan worth 30 give 70.0, and an empty list gives 0.0.
        var totalValue = 0.0
        positions.forEach { dbPosition ->
            // Loan positions are subtracted from the total
            val sign = if (dbPosition.positionType == AddressPositionType.loan) -1 else 1
            totalValue += dbPosition.valueFiat * sign
        }
        return totalValue
    }
}
