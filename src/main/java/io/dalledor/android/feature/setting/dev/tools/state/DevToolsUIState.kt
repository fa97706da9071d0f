/*
 * Render-ready state for the dev tools screen: a title plus the list items to draw.
 */
package io.dalledor.android.feature.setting.dev.tools.state

import androidx.annotation.StringRes
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

/**
 * The title is a string resource id that DevToolsScreen resolves with stringResource, and items
 * default to an empty list.
 */
@ComposeImmutable
data class DevToolsUIState(
    @StringRes val title: Int,
    val items: List<UIItem> = emptyList(),
) : UIState
