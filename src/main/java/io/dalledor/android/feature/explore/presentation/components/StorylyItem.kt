/*
 * Hosts StorylyAndroidItem in Compose through AndroidView and calls its init once from the
 * factory, passing the item's uuid, the forced group id and the callbacks.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem

@Composable
fun StorylyItem(
    modifier: Modifier = Modifier,
    uiItem: ExploreUIItem.StorylyUIItem,
    onStorylyVisibilityChanged: (Boolean) -> Unit,
    onLoadingFailed: () -> Unit,
    onStorylyActionUrlClick: (String) -> Unit,
    onForcedStoryShown: () -> Unit,
) {
    // With no update block, later changes to uiItem or to the callbacks do not reach a view that
    // has already been created.
    AndroidView(
        modifier = modifier,
        factory = {
            StorylyAndroidItem(it).apply {
                init(
                    uuid = uiItem.uuid,
                    forceOpenStoryGroupId = uiItem.forceOpenStoryGroupId,
                    onStorylyVisibilityChanged = onStorylyVisibilityChanged,
                    onLoadingFailed = onLoadingFailed,
                    onStorylyActionUrlClick = onStorylyActionUrlClick,
                    onForcedStoryShown = onForcedStoryShown
                )
            }
        }
    )
}
