/*
 * Draws the search screen without holding state of its own. The caller holds the query text as
 * searchState, and every user input becomes a SearchAction passed to action. SearchUIState
 * supplies the hint, the chips, the optional search-in-system row and a mixed item list. The lazy
 * column hands each item to a composable chosen by the item's type.
 */
package io.dalledor.android.feature.search.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.browser.history.presentation.components.HeaderSmallNeutralItem
import io.dalledor.android.feature.browser.history.presentation.components.ShimmerSiteSuggestionItem
import io.dalledor.android.feature.browser.history.presentation.components.SiteSuggestionItem
import io.dalledor.android.feature.browser.history.presentation.models.ShimmerSiteInfo
import io.dalledor.android.feature.chains.common.components.EmptyPlaceholderItem
import io.dalledor.android.feature.search.R
import io.dalledor.android.feature.search.presentation.SearchAction
import io.dalledor.android.feature.search.state.SearchUIState
import io.dalledor.android.ui.components.compose.AssetInfoItem
import io.dalledor.android.ui.components.compose.ChipsItem
import io.dalledor.android.ui.components.compose.PopularWalletItem
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.PopularWalletUIItem
import io.dalledor.android.ui.components.items.SiteItemUI

/**
 * The search screen: back button and query field on top, the filter chips, the "search for" row
 * for the typed query, then the results (or recents) list. Recents carry a remove icon: a dApp is
 * removed by id, a wallet by address; the recents header's end button clears them all.
 */
@Composable
fun SearchScreenContent(
    modifier: Modifier,
    uiState: SearchUIState,
    searchState: TextFieldValue,
    action: (SearchAction) -> Unit,
) {
    // Children stack from top to bottom; only the list is weighted, so the other rows keep their
    // natural height.
    Column(modifier = modifier) {
        // In the top bar, the input takes the width left after the back icon, through weight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.gap, vertical = Gap.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back icon's tap area is its 24 dp size, because safeClick follows size.
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(24.dp)
                    .safeClick { action(SearchAction.BackClick) },
                icon = IconHolder.DrawableResIcon(R.drawable.ic_arrow_back),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
            // Each edit sends the whole TextFieldValue, so the selection travels with the text.
            // The clear icon appears only while the text is not empty, and the keyboard's Done key
            // sends CompleteSearchClick.
            DalledorInput(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Gap.s),
                value = searchState,
                onValueChange = { action(SearchAction.SearchQueryChanged(it)) },
                placeholderValue = stringResource(uiState.hint),
                trailingIcon = IconHolder.DrawableResIcon(R.drawable.ic_close).takeIf { searchState.text.isNotEmpty() },
                trailingIconClick = { action(SearchAction.ClearSearchQueryClick) },
                keyboardActions = KeyboardActions(onDone = { action(SearchAction.CompleteSearchClick) }),
            )
        }
        // The chips sit between the top bar and the results; a chip click forwards whatever
        // ChipsItem reports, wrapped in SearchFilterChanged.
        ChipsItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Gap.xs),
            chipUI = uiState.chipUI,
            onChipClicked = { action(SearchAction.SearchFilterChanged(it)) },
        )
        // The row appears only when the state provides one, and its click passes that item's id.
        // safeClick comes before padding, so the bounded ripple also covers the padded area.
        uiState.searchInSystemUI?.let { searchInSystem ->
            SearchInSystemItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { action(SearchAction.SearchInSystemClick(searchInSystem.id)) },
                    )
                    .padding(horizontal = Gap.gap, vertical = Gap.xs),
                item = searchInSystem,
            )
        }
        // weight(1f) gives the list all the height left after the fixed rows, so the list scrolls
        // while the rows above stay in place.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Items have no explicit key, so rows are tracked by position; every row starts from
            // the same full-width padded modifier.
            items(uiState.items) { item ->
                val rowModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap, vertical = Gap.xs)
                // Item types not listed here draw nothing. The header's end button clears all
                // recents, and its show-more button forwards its value in ShowMoreLessTextClick.
                // Site rows open realUrl through onClick, while wallet and asset rows put the
                // click on the row modifier. Remove icons pass their own value to DeleteRecentDapp
                // or DeleteRecentWallet. The empty placeholder adds extra top padding and ignores
                // its action button.
                when (item) {
                    is SiteItemUI.HeaderSmallNeutralUI -> HeaderSmallNeutralItem(
                        modifier = rowModifier,
                        item = item,
                        onEndButtonClick = { action(SearchAction.ClearResentsClick) },
                        onShowMoreButtonClick = { action(SearchAction.ShowMoreLessTextClick(it)) },
                    )
                    is SiteItemUI.SiteSuggestionUI -> SiteSuggestionItem(
                        modifier = rowModifier,
                        item = item,
                        onEndDrawableClick = { action(SearchAction.DeleteRecentDapp(it)) },
                        onClick = { action(SearchAction.SiteClick(item.realUrl)) },
                    )
                    is PopularWalletUIItem -> PopularWalletItem(
                        modifier = rowModifier.safeClick { action(SearchAction.PopularWalletClick(item)) },
                        uiItem = item,
                        onEndDrawableClick = { action(SearchAction.DeleteRecentWallet(it)) },
                    )
                    is AssetInfoUIItem -> AssetInfoItem(
                        modifier = rowModifier.safeClick { action(SearchAction.AssetClick(item)) },
                        item = item,
                    )
                    is ShimmerSiteInfo -> ShimmerSiteSuggestionItem(modifier = rowModifier)
                    is EmptyPlaceholderUIItem -> EmptyPlaceholderItem(
                        modifier = rowModifier.padding(top = Gap.xxl),
                        item = item,
                        onActionClick = {},
                    )
                }
            }
        }
    }
}
