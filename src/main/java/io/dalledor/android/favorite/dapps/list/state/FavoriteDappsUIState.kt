/*
 * Mirrors FavoriteDappsState for rendering, with the same four flags and defaults, but holds dapps
 * as UI models instead of bookmark records.
 */
package io.dalledor.android.favorite.dapps.list.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.models.SiteInfoUI

@ComposeImmutable
data class FavoriteDappsUIState(
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val isEmpty: Boolean = false,
    val favoriteDapps: List<SiteInfoUI.DappUI> = emptyList()
) : UIState
