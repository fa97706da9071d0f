/*
 * Holds what the screen shows: a title string resource ID and its items. An instance with no
 * arguments has the appearance title and no items.
 */
package io.dalledor.android.feature.settings.appearance.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class AppearanceUIState(
    val title: Int = R.string.appearance,
    val items: List<UIItem> = emptyList()
) : UIState
