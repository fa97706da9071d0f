/*
 * Renders an explore-section screen from the state of ExploreSectionViewModel. It collects that
 * state with lifecycle awareness and sends every user event (pull-to-refresh, back, search tap,
 * tab-counter tap) through one action handler. Inside a Scaffold with a top app bar, a
 * pull-to-refresh Box stacks four layers: animated content, animated loading placeholders, the
 * refresh indicator, and a search button anchored at the bottom. The button slides in or out
 * according to the state's isSearchVisible flag.
 */
package io.dalledor.android.feature.explore.section.presentation.screens

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.advancedShadow
import io.dalledor.android.feature.explore.section.R
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionAction
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionViewModel
import io.dalledor.android.feature.explore.section.presentation.components.ExploreSectionLoadingItem
import io.dalledor.android.feature.explore.section.presentation.components.ExploreSectionScreenContent
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionLoadingUIItem
import io.dalledor.android.ui.components.compose.HomeSearchButton
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * The caller's modifier goes on the inner pull-to-refresh Box, not on the Scaffold. The Scaffold
 * always gets a plain Modifier.
 */
@Composable
fun ExploreSectionScreen(
    modifier: Modifier = Modifier,
    viewModel: ExploreSectionViewModel,
) {
    // This is saveable state, but it is reassigned from uiState on every recomposition. So
    // uiState.isSearchVisible is what actually drives the slide offset and the content's bottom
    // padding.
    val isSearchVisible = rememberSaveable {
        mutableStateOf(false)
    }

    val action = viewModel.rememberAction()
    val uiState by viewModel.collectUIStateWithLifecycle()

    // The spinner shows for as long as uiState.isRefreshing is true. A pull only sends Refresh, so
    // the spinner stops only once the view model clears that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { action.invoke(ExploreSectionAction.Refresh) },
    )

    isSearchVisible.value = uiState.isSearchVisible
    // The offset is 0.dp when search is visible and 72.dp when it is hidden, the same as the
    // button's fixed height. That pushes the button down by its full height. For example, hidden
    // to visible animates 72→0 over 650 ms, decelerating toward the end.
    val slideAnimation by animateDpAsState(
        targetValue = if (isSearchVisible.value) 0.dp else 72.dp,
        animationSpec = tween(
            durationMillis = 650,
            easing = LinearOutSlowInEasing,
        ),
        label = "label",
    )

    // The title falls back to the string resource R.string.explore whenever uiState.title is null.
    Scaffold(
        modifier = Modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = uiState.title ?: stringResource(id = R.string.explore),
                onNavigationIconClicked = { action(ExploreSectionAction.BackButtonClick) },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { paddings ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .pullRefresh(state = pullRefreshState)
                .padding(paddings),
        ) {
            // Content and loading placeholders share this modifier. When search is visible, the
            // 80.dp bottom padding is more than the 72.dp button height. The background is drawn
            // inside that bottom padding, and the horizontal Gap.gap padding is applied last, so
            // it sits inside the background.
            val contentModifier = Modifier
                .padding(bottom = if (isSearchVisible.value) 80.dp else 0.dp)
                .wrapContentHeight()
                .background(DalledorTheme.colors.surface)
                .align(Alignment.TopCenter)
                .padding(horizontal = Gap.gap)

            // The content layer appears only when uiState.isContent is true. It animates with a
            // 500 ms decelerating tween.
            AnimatedItem(
                isVisible = uiState.isContent,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = LinearOutSlowInEasing,
                ),
            ) {
                ExploreSectionScreenContent(
                    modifier = contentModifier,
                    state = uiState,
                    actionHandler = action,
                )
            }

            // The loading layer follows uiState.isLoading and uses AnimatedItem's default
            // animation spec.
            AnimatedItem(
                isVisible = uiState.isLoading,
            ) {
                Column(modifier = contentModifier) {
                    // This reads the same uiState.items list. It renders only loading placeholders
                    // and SpaceUIItem spacers, and any other item type draws nothing.
                    uiState.items.forEachIndexed { index, item ->
                        when (item) {
                            is ExploreSectionLoadingUIItem -> {
                                // A Gap.gap spacer is added only when a loading placeholder is the
                                // very first item in the list.
                                if (index == 0) Spacer(modifier = Modifier.height(Gap.gap))
                                ExploreSectionLoadingItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(Gap.s))
                                        .background(DalledorTheme.colors.surface)

                                )
                            }

                            is SpaceUIItem -> {
                                // The spacer height comes straight from the item, so the view
                                // model controls spacing between placeholders.
                                Spacer(modifier = Modifier.height(item.height))
                            }

                            else -> Unit
                        }
                    }
                }
            }

            // The indicator is declared after the content layers so it draws on top of them,
            // centred at the top of the Box.
            PullRefreshIndicator(
                refreshing = uiState.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )

            // absoluteOffset comes first, so the slide moves the whole button, including its
            // shadow. Its background rounds only the top corners with Corner.xl, and the Box
            // aligns it to the bottom edge. Search and tab-counter taps are not handled here: each
            // is forwarded as its own action.
            HomeSearchButton(
                modifier = Modifier
                    .absoluteOffset(y = slideAnimation)
                    .padding(top = 44.dp)
                    .background(Color.Transparent)
                    .advancedShadow(
                        alpha = 0.16f,
                        cornersRadius = 24.dp,
                        shadowBlurRadius = 44.dp,
                        offsetY = 12.dp,
                    )
                    .background(
                        color = DalledorTheme.colors.onSurfaceSecondary,
                        shape = RoundedCornerType.top(Corner.xl),
                    )
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(start = Gap.xs, top = Gap.xs, end = Gap.xs, bottom = Gap.m)
                    .align(Alignment.BottomCenter),
                tabCounterText = uiState.tabCounterText,
                hint = uiState.hint,
                textAlign = TextAlign.Start,
                onClick = { action(ExploreSectionAction.SearchClick) },
                onTabCounterClick = { action(ExploreSectionAction.TabCounterClick) },
            )
        }
    }
}
