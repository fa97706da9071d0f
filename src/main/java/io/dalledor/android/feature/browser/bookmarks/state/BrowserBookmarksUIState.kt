/*
 * Immutable UI state listing UIItems. A default instance holds ten references to the same
 * ShimmerShortSiteInfo object, because that object is a singleton.
 */
package io.dalledor.android.feature.browser.bookmarks.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.browser.bookmarks.presentation.models.ShimmerShortSiteInfo
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class BrowserBookmarksUIState(
    val items: List<UIItem> = List(10) { ShimmerShortSiteInfo }
) : UIState
