/*
 * Realm record of a borrow rate keyed by id, plus a companion that turns a per-second duty into an
 * annual percentage.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.pow

open class BorrowApr(
    @PrimaryKey
    var id: String = "",
    var code: String = "",
    var type: String = "",
    var value: Double? = null,
) : RealmObject() {
    companion object {
        const val CDP_CODE = "cdp"
        const val ETH_A_CODE = "ETH-A"
        const val BAT_A_CODE = "BAT-A"

        // Compounds the per-second duty (scaled by 10^27) over a 366-day year, as a rounded percentage
        fun calculateApr(duty: BigInteger): BigDecimal {
            // Rounds to 14 decimals before the Double conversion; a duty of exactly 10^27 gives a
            // base of 1.0 and an APR of 0.
            val base = BigDecimal(duty)
                .divide(
                    BigDecimal(10.toDouble().pow(27)), 14,
                    RoundingMode.HALF_UP
                )
                .toDouble()
            // 31,622,400 seconds, which fits in an Int.
            val exp = 60 * 60 * 24 * 366
            return BigDecimal((base.pow(exp) - 1) * 100).setScale(0, RoundingMode.HALF_UP)
        }
    }
}
