/*
 * Builds the header for the chain selector bottom sheet: a title bar with a close control,
 * optional edit and add controls, and an optional search field. It holds no state of its own.
 * Everything it shows comes from parameters, and every user gesture becomes a ChainSelectorAction
 * passed to the single action callback, so the caller decides what happens. The search text comes
 * in through query, and edits go back out as actions.
 */
package io.dalledor.android.feature.chains.selector.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.HeaderBottomSheetComponent
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.chains.selector.R
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorAction
import io.dalledor.android.ui.components.SearchAppBarComponent

/**
 * Stateless composable. The two flags only decide which pieces are composed, not how they behave.
 */
@Composable
fun HeaderSelectorScreen(
    modifier: Modifier = Modifier,
    showEditButtons: Boolean,
    showSearchBar: Boolean,
    action: (ChainSelectorAction) -> Unit,
    query: TextFieldValue,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester?
) {
    Column(
        modifier = modifier
    ) {
        // The close control is wired to CloseClick whatever the flags are. Only the actions slot
        // depends on showEditButtons.
        HeaderBottomSheetComponent(
            modifier = Modifier
                .fillMaxWidth()
                .background(DalledorTheme.colors.surface),
            title = stringResource(R.string.networks),
            leftIcon = null,
            actions = {
                if (showEditButtons) {
                    // The edit text and the add icon are gated by the same showEditButtons check,
                    // so they appear and disappear together. Each has Gap.gap end padding.
                    Text(
                        modifier = Modifier
                            .padding(end = Gap.gap)
                            .safeClick {
                                action(ChainSelectorAction.EditClick)
                            },
                        text = stringResource(R.string.edit),
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.bodyAccent
                    )
                    Icon(
                        modifier = Modifier
                            .padding(end = Gap.gap)
                            .size(24.dp)
                            .safeClick {
                                // AddChainClick carries no data, so the receiver works out what to
                                // add from its own state.
                                action(ChainSelectorAction.AddChainClick)
                            },
                        painter = painterResource(id = R.drawable.ic_outline_add_circle_outline_24),
                        contentDescription = stringResource(
                            R.string.add
                        ),
                        tint = DalledorTheme.colors.onSurfaceRegular
                    )
                }
            },
            rightIcon = R.drawable.ic_close,
            onCloseClick = {
                action(ChainSelectorAction.CloseClick)
            },
        )
        // Puts a fixed Gap.gap of vertical space between the title bar and the search field. It is
        // composed even when the search bar is hidden.
        Spacer(
            modifier = Modifier
                .height(Gap.gap)
                .background(DalledorTheme.colors.surface)
        )
        // When this is false, nothing below the spacer is composed, so no search actions can be
        // emitted.
        if (showSearchBar) {
            SearchAppBarComponent(
                modifier = Modifier
                    .padding(bottom = Gap.xs)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        color = DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(Corner.s)
                    ),
                searchText = query.text,
                placeholderText = stringResource(id = R.string.search),
                onSearchTextChanged = {
                    action(ChainSelectorAction.SearchQueryChanged(TextFieldValue(it)))
                },
                onClearClick = {
                    action(ChainSelectorAction.ClearSearchQueryClick)
                }
            )
        }
    }
}
