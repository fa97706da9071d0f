/*
 * Takes an optional chain balance, formats it, and posts a side effect that shows the
 * chain-switched bottom sheet with the chain's icon, its symbol and a name-plus-balance label.
 */
package io.dalledor.android.feature.browser.explore.presentation

import com.gojuno.koptional.Optional

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency

internal class ChainSwitchedSnackbar(
    private val possibleChain: ChainInfo,
    private val viewModel: BrowserExploreViewModel,
) : (Optional<ChainBalanceEntity>) -> Unit {

    override fun invoke(optional: Optional<ChainBalanceEntity>) {
        // An empty optional becomes null, so the reads below fall back to 0.0 and the default
        // currency.
        val possibleBalance = optional.toNullable()

        val supportsPositions = possibleChain.supportsPositions

        // Chains without positions support show a native-asset quantity, with an empty symbol when
        // the chain has no native asset; other chains show a fiat amount from formatBalanceUsd in
        // the balance's currency.
        val balance = if (!supportsPositions) {
            ValueTextsMapper.mapAssetQuantityToText(
                balance = possibleBalance?.value ?: 0.0,
                resourceManager = viewModel.resourceManager,
                assetSymbol = possibleChain.nativeAsset?.symbol?.uppercase() ?: "",
                hideBalance = false,
            )
        } else {
            (possibleBalance?.value ?: 0.0).formatBalanceUsd(
                currency = possibleBalance?.currency ?: Currency.default,
            )
        }

        viewModel.postSideEffect(
            BrowserExploreSideEffect.ShowChainSwitchedBottomSheet(
                possibleChain.iconURL,
                possibleChain.chainSymbol,
                possibleChain.name + " · " + balance,
            ),
        )
    }
}
