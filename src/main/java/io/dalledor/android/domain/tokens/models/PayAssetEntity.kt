/*
 * Wraps an optional token and its raw balance, checks whether the balance is empty, and formats
 * it, normalized with the token's decimal for a chain, followed by the symbol.
 */
package io.dalledor.android.domain.tokens.models

import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.utils.converters.normalize

import java.math.BigDecimal

data class PayAssetEntity(
    val asset: TokenShortEntity?,
    val balance: BigDecimal?,
) {
    fun isBalanceEmpty(): Boolean {
        return balance == null || balance.signum() == 0
    }

    /**
     * A null balance counts as zero, and a missing decimal falls back to 18.
     */
    private fun normalizedValue(chainId: String): BigDecimal =
        (balance ?: BigDecimal.ZERO).normalize(asset?.decimalFor(chainId) ?: 18)

    fun balanceNative(
        chainSlug: String
    ) = normalizedValue(chainSlug).toDouble()
        .formatQuantity(1) + " ${asset?.symbol.orEmpty()}"
}
