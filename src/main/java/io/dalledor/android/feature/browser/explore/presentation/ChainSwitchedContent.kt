package io.dalledor.android.feature.browser.explore.presentation

import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.browser.explore.presentation.components.ChainSwitchedSnackbar

/**
 * Snackbar content after a chain switch; only valid for the ShowChainSwitchedBottomSheet side
 * effect.
 */
private class ChainSwitchedContent(
    private val sideEffect: BrowserExploreSideEffect
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DalledorTheme {
            // The first cast throws ClassCastException if this class is built with any other side
            // effect subtype.
            ChainSwitchedSnackbar(
                (sideEffect as BrowserExploreSideEffect.ShowChainSwitchedBottomSheet).chainIconUrl,
                sideEffect.chainPlaceholderSymbol,
                sideEffect.chainTotalValueFormatted
            )
        }
    }

}
