/*
 * Looks up chain info for a requested chain code and switches the view model to that chain.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.api.chain.ChainCode

internal class ChainChangeFromRequest(
    private val viewModel: BrowserExploreViewModel,
    private val chainCode: ChainCode,
) : () -> Unit {

    override fun invoke() {
        // An unknown code gives null, so nothing happens.
        viewModel.getChainInfoUseCase(chainCode)?.let { chainInfo ->
            viewModel.changeChain(chainInfo, null, false, null)
        }
    }
}
