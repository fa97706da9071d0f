/*
 * Renders the dapp widget configuration screen from a DappWidgetConfigurationUIState as four
 * AnimatedItem blocks, each shown while its own condition on the state holds: a loading spinner, a
 * bookmark list with a Clear/Apply bar, an empty-state prompt, and an error view with retry. Every
 * user interaction leaves through the single action callback as a DappWidgetConfigurationAction,
 * and the composable keeps no state besides remembered click lambdas. The list and empty blocks
 * both require isContent and split on whether browserBookmarks is empty, so when isContent is true
 * exactly one of them is shown. The isLoading and isError flags are read independently of each
 * other and of isContent.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationAction
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationUIState

/**
 * Stateless content composable: the caller owns the state and handles every action; paddingValues
 * carries the outer insets, which each block applies in its own way.
 */
@Composable
fun DappWidgetConfigurationScreenContent(
    state: DappWidgetConfigurationUIState,
    paddingValues: PaddingValues,
    action: (DappWidgetConfigurationAction) -> Unit
) {
    // Visible only while isLoading is true.
    AnimatedItem(isVisible = state.isLoading) {
        // This Box has no children and no background, so it only takes up the padded screen area;
        // the spinner below is its sibling, not its child, so this Box does not position it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
        )
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = DalledorTheme.colors.primaryLight,
            strokeWidth = 1.dp,
        )
    }

    // Shown only when content has loaded and there is at least one bookmark; the block at the end
    // of this function covers the empty case.
    AnimatedItem(
        isVisible = state.isContent && state.browserBookmarks.isNotEmpty()
    ) {
        // Padding is applied before background, so the rounded surface sits inside the insets; for
        // example, with a 24dp top inset the surface starts at 24dp plus Gap.xs from the top.
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = Gap.gap,
                    top = Gap.xs + paddingValues.calculateTopPadding(),
                    end = Gap.gap,
                    bottom = paddingValues.calculateBottomPadding()
                )
                .fillMaxSize()
                .background(
                    color = DalledorTheme.colors.surface,
                    shape = RoundedCornerShape(Gap.xs)
                ),
            verticalArrangement = Arrangement.spacedBy(space = Gap.s),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The index is ignored and no key is given, so each bookmark becomes its own lazy item
            // identified by its position in the list.
            state.browserBookmarks.forEachIndexed { _, bookMarkItemUI ->
                item {
                    // The whole row is clickable, so tapping anywhere on it toggles the bookmark,
                    // not just its own control.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = remember(action, bookMarkItemUI) {
                                    {
                                        action(DappWidgetConfigurationAction.OnCheckChanged(bookMarkItemUI))
                                    }
                                }
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The item reports the bookmark it toggled, so this callback only needs to
                        // be keyed on action; it sends the same OnCheckChanged as a row tap.
                        DappWidgetBookMarkItem(
                            bookMarkItemUI,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = Gap.s, end = Gap.l),
                            onCheckedChanged = remember(action) {
                                { checkedItem ->
                                    action(DappWidgetConfigurationAction.OnCheckChanged(checkedItem))
                                }
                            }
                        )
                    }
                }
            }
            // A divider placed as the last lazy item, so it scrolls with the list and sits below
            // the final bookmark.
            item {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = DalledorTheme.colors.neutralDividers
                )
            }
        }
        // A full-size Box aligned to BottomCenter draws the button bar over the list instead of
        // laying it out below the list.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalDivider(
                    thickness = 1.dp, color = DalledorTheme.colors.neutralDividers
                )
                // Both buttons take weight 1f, so the row's width is split evenly between Clear
                // and Apply.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DalledorTheme.colors.surface)
                        .padding(horizontal = Gap.gap),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    DalledorTextButton(
                        text = stringResource(id = R.string.clear),
                        onClick = remember(action) {
                            {
                                // Clearing is left to whoever handles OnClearClicked; this screen
                                // only reports the tap.
                                action(DappWidgetConfigurationAction.OnClearClicked)
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = Gap.xxs, vertical = Gap.gap)
                            .weight(1f)
                    )
                    DalledorPrimaryButton(
                        text = stringResource(id = R.string.apply),
                        onClick = remember(action) {
                            {
                                // Applying the selection is likewise left to the action handler.
                                action(DappWidgetConfigurationAction.OnApplyClicked)
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = Gap.xxs, vertical = Gap.gap)
                            .weight(1f)
                    )
                }
            }
        }
    }

    // The complement of the list condition: content has loaded but the bookmark list is empty.
    AnimatedItem(
        isVisible = state.isContent && state.browserBookmarks.isEmpty()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Center) overrides the Box's TopStart, so the empty-state block is centred both
            // ways within the padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.no_bookmarks_yet),
                    color = DalledorTheme.colors.neutralSecondary,
                    textAlign = TextAlign.Center,
                    style = DalledorTheme.typography.titleAccent
                )
                Text(
                    text = stringResource(id = R.string.bookmarks_will_be_displayed_here),
                    modifier = Modifier.padding(top = Gap.xxs),
                    color = DalledorTheme.colors.neutralTertiery,
                    textAlign = TextAlign.Center,
                    style = DalledorTheme.typography.bodyRegular
                )
                DalledorPrimaryButton(
                    text = stringResource(id = R.string.open_browser),
                    onClick = remember(action) {
                        {
                            // Offers a way out of the empty state by asking the handler to open
                            // the browser.
                            action(DappWidgetConfigurationAction.OpenBrowser)
                        }
                    },
                    modifier = Modifier.padding(top = Gap.xl)
                )
            }
        }
    }

    // Shown whenever isError is true, whatever the values of the other flags.
    AnimatedItem(
        isVisible = state.isError
    ) {
        // The retry button dispatches Load, so recovery from an error goes through the same action
        // handler as every other interaction.
        DalledorErrorComponent(
            title = R.string.something_went_wrong,
            button = R.string.retry,
            img = R.drawable.ic_error_img,
            action = remember(action) { { action(DappWidgetConfigurationAction.Load) } },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        )
    }

}
