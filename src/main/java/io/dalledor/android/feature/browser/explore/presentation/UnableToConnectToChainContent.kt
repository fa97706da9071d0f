package io.dalledor.android.feature.browser.explore.presentation

import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.browser.explore.presentation.components.UnableToConnectToChainSnackbar

/**
 * Snackbar content for a failed chain connection; only valid for the UnableToConnectToChain side
 * effect.
 */
private class UnableToConnectToChainContent(
    private val sideEffect: BrowserExploreSideEffect
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DalledorTheme {
            // The first cast throws ClassCastException if this class is built with any other side
            // effect subtype.
            UnableToConnectToChainSnackbar(
                (sideEffect as BrowserExploreSideEffect.UnableToConnectToChain).chainIconUrl,
                sideEffect.chainPlaceholderSymbol,
                sideEffect.chainName,
            )
        }
    }

}
