/*
 * Turns fee comparison responses into UI items, each fee shown as a plain percentage string. The
 * list overload runs every response through the single-item map.
 */
package io.dalledor.android.feature.trade.common.mappers

import io.dalledor.android.data.remote.config.models.FeeComparisonResponse
import io.dalledor.android.feature.trade.common.models.FeeComparisonUIItem

import java.math.BigDecimal

object FeeComparisonMapper {
    fun map(responses: List<FeeComparisonResponse>): List<FeeComparisonUIItem> {
        return responses.map { map(it) }
    }

    fun map(response: FeeComparisonResponse): FeeComparisonUIItem {
        // Parsing the fee's text lets stripTrailingZeros drop zeros such as 2.50 to 2.5, and
        // toPlainString then prints 10.0 as "10" rather than "1E+1". Text that is not a number
        // makes toBigDecimal throw NumberFormatException.
        val feeValue = "${response.fee}".toBigDecimal().stripTrailingZeros()
        return FeeComparisonUIItem(
            title = response.title,
            iconUrl = response.imgSrc,
            fee = "${feeValue.toPlainString()}%",
            isDalledorFee = response.isDalledorFee,
        )
    }
}
