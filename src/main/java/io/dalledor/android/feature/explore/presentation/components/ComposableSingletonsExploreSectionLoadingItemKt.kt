/*
 * Holds one stored composable lambda that renders ExploreSectionLoadingItem filling all available
 * space, with no other arguments.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Preview content for [ExploreSectionLoadingItem]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreSectionLoadingItemKt {
    internal val lambda_1: @Composable () -> Unit = {
        ExploreSectionLoadingItem(
            Modifier.fillMaxSize(),
        )
    }
}
