/*
 * Wraps the bottom bar's display model as the home UI state, using a default HomeBottomBarUI.
 */
package io.dalledor.android.feature.home.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.models.HomeBottomBarUI

@ComposeImmutable
data class HomeUIState(
    val homeBottomBarUI: HomeBottomBarUI = HomeBottomBarUI(),
) : UIState
