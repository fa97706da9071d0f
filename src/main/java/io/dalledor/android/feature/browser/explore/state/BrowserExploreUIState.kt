/*
 * Holds display-ready values for the browser explore screen: avatar, tab counter text, search
 * button label, chain icon or fallback symbol, dApp security verdict and bottom bar flags.
 */
package io.dalledor.android.feature.browser.explore.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.browser.explore.presentation.models.SecureDappUIState
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Marked for Compose as immutable; the defaults draw a placeholder screen, with "Loading..." as
 * the search label, "?" when there is no chain icon, and Initial until a security verdict arrives.
 */
@ComposeImmutable
data class BrowserExploreUIState(
    val avatarDtoUi: AvatarUI? = null,
    val textCounter: String = "1",
    val searchButtonText: String = "Loading...",
    val chainIconUrl: String? = null,
    val chainSymbolPlaceholder: String = "?",
    val unsecureIcon: Int? = null,
    val secureDappUIState: SecureDappUIState = SecureDappUIState.Initial,
    val isBottomBarCollapsed: Boolean = true,
    val isSomethingNewPointVisible: Boolean = false,
    val isEligibleForRewardsStarVisible: Boolean = false
) : UIState
