/*
 * Renders the explore screen at full width, bound to the fragment's view model, and copies each
 * reported bottom bar height into the fragment, where the bottom bar animations read it.
 */
package io.dalledor.android.feature.browser.explore.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.browser.explore.presentation.screens.BrowserExploreScreen

internal class BrowserExploreScreenContent(
    private val fragment: BrowserExploreFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BrowserExploreScreen(
            modifier = Modifier.fillMaxWidth(),
            viewModel = fragment.viewModel,
            onBottomBarHeightChange = { height ->
                fragment.bottomBarHeight = height
            }
        )
    }
}
