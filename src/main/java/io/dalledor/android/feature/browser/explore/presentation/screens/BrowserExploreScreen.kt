/*
 * Renders the browser's bottom bar from the view model's UI state and sends each click back to the
 * view model as a BrowserExploreAction. The avatar is optional, and the search button takes the
 * rest of the row. The bar also reports its own outer size to the caller each time it changes.
 */
package io.dalledor.android.feature.browser.explore.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.browser.explore.presentation.BrowserExploreAction
import io.dalledor.android.feature.browser.explore.presentation.BrowserExploreViewModel
import io.dalledor.android.feature.browser.explore.presentation.components.BrowserSearchButton
import io.dalledor.android.feature.browser.explore.state.BrowserExploreUIState
import io.dalledor.android.ui.components.compose.AccountAvatar

/**
 * The browser's bottom bar: the connected wallet's avatar and the address bar with the chain, the
 * tab counter and the menu. Its measured height goes to onBottomBarHeightChange, which the page's
 * show and hide animations use as padding.
 */
@Composable
fun BrowserExploreScreen(
    modifier: Modifier = Modifier,
    viewModel: BrowserExploreViewModel,
    onBottomBarHeightChange: (Int) -> Unit,
) {
    // Collection follows the lifecycle, so updates stop while the screen is below the started
    // state. A default BrowserExploreUIState is drawn until the first value arrives.
    val state by viewModel.uiState.collectAsStateWithLifecycle(BrowserExploreUIState())
    // Gives the callback that every click handler below uses to send its action.
    val onAction = rememberAction(viewModel)
    // onSizeChanged comes before padding, so the reported height includes the Gap.s padding on
    // both sides. The value is in pixels and is reported again after every size change.
    Row(
        modifier = modifier
            .background(DalledorTheme.colors.surface)
            .onSizeChanged { onBottomBarHeightChange(it.height) }
            .padding(Gap.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No avatar is drawn when avatarDtoUi is null; the search button then spans the whole row
        // through its weight.
        state.avatarDtoUi?.let { avatar ->
            AccountAvatar(
                avatarUI = avatar,
                modifier = Modifier.padding(end = Gap.s).size(32.dp).safeClick { onAction(BrowserExploreAction.AvatarClick) },
            )
        }
        // weight(1f) gives the button all the width the avatar leaves. Each of its five callbacks
        // sends exactly one distinct action.
        BrowserSearchButton(
            modifier = Modifier.weight(1f),
            unsecureIcon = state.unsecureIcon,
            chainIconUrl = state.chainIconUrl,
            chainSymbolPlaceholder = state.chainSymbolPlaceholder,
            searchText = state.searchButtonText,
            tabCounterText = state.textCounter,
            onClick = { onAction(BrowserExploreAction.SearchClick) },
            onChainClick = { onAction(BrowserExploreAction.ChainClick) },
            onTabCounterClick = { onAction(BrowserExploreAction.TabCounterClick) },
            onDotsClick = { onAction(BrowserExploreAction.DotsClick) },
            onBackClick = { onAction(BrowserExploreAction.BackClick) },
        )
    }
}
