/*
 * Adapts a chain callback so each chain it receives goes straight to the view model's new-chain
 * reduction.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.domain.chains.model.ChainInfo

private class ChainInfoReducer(private val viewModel: SendAssetViewModel) : (ChainInfo) -> Unit {
    override fun invoke(chainInfo: ChainInfo) = viewModel.reduceNewChain(chainInfo)
}
