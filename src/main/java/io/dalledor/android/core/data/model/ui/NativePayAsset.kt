package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.extensions.formatQuantity

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

data class NativePayAsset(
    val asset: Asset,
    val balance: BigDecimal? = null
) {
    /**
     * BigDecimal equals is scale-sensitive, so the balance is checked by its sign and a zero
     * balance of any scale is reported as empty.
     */
    fun isBalanceEmpty(): Boolean = balance == null || balance.signum() == 0

    private fun normalizedValue(chainId: String): BigDecimal {
        // A null balance counts as zero. For example, 1500000000000000000 with 18 decimals gives
        // 1.5, kept to 18 places.
        return (balance ?: BigDecimal.ZERO).divide(
            BigDecimal(10.0.pow(asset.decimalFor(chainId))),
            18,
            RoundingMode.HALF_EVEN
        )
    }

    /**
     * chainSlug is passed on as the chainId for the decimals lookup.
     */
    fun balanceNative(chainSlug: String): String = "${normalizedValue(chainSlug).toDouble().formatQuantity(1)} ${asset.symbol}"
}
