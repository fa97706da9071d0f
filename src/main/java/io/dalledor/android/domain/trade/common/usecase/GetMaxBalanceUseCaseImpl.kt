/*
 * Formats the maximum balance as text. In amount input mode it stays a plain number; otherwise it
 * is converted with toCurrency using the asset's price and its decimals for the chain.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.extensions.toCurrency
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigDecimal
import javax.inject.Inject

class GetMaxBalanceUseCaseImpl @Inject constructor() : TradeUseCases.GetMaxBalanceUseCase {

    override fun invoke(
        asset: Asset?,
        chainInfo: ChainInfo,
        normalizedBalance: BigDecimal,
        isAmountInputMode: Boolean
    ): String? {
        if (asset == null) return null
        // compareTo checks the value rather than the scale, so 0.00 also counts as zero and yields
        // null.
        if (normalizedBalance.compareTo(BigDecimal.ZERO) == 0) return null

        // For example, 1.500 becomes "1.5" and 1E+3 becomes "1000", with no exponent form.
        var result = normalizedBalance.stripTrailingZeros().toPlainString()
        if (!isAmountInputMode) {
            result = result.toCurrency(
                asset.priceValue,
                asset.decimalFor(chainInfo.chainSlug ?: "unknown"),
                true
            )
        }
        return result
    }

}
