/*
 * Calls onPageFinished on the view model for every emitted pair and ignores what the pair
 * contains.
 */
package io.dalledor.android.feature.browser.explore.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPageFinished(flow: Flow<Pair<Boolean, String>>, viewModel: BrowserExploreViewModel) {
    flow.collectLatest { viewModel.onPageFinished() }
}
