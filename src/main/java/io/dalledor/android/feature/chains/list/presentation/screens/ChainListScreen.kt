/*
 * Renders the chain list screen as a Scaffold whose top bar and body switch between a normal list
 * and a search view, based on the view model's UI state, with a sliding Cancel/Save panel over the
 * body while edit mode is on. All user input goes one way, through a single dispatch function that
 * sends ChainListAction values to ChainListViewModel, and the screen redraws from the state it
 * collects back. The search text is read from a separate query flow, not from the main UI state.
 * EditButtons only draws and animates the panel and passes on its two clicks.
 */
package io.dalledor.android.feature.chains.list.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.utils.advancedShadow
import io.dalledor.android.feature.chains.list.R
import io.dalledor.android.feature.chains.list.presentation.ChainListAction
import io.dalledor.android.feature.chains.list.presentation.ChainListViewModel
import io.dalledor.android.feature.chains.list.presentation.components.ChainListScreenContent
import io.dalledor.android.feature.chains.list.presentation.components.ChainSearchListScreenContent
import io.dalledor.android.ui.components.SearchAppBarComponent

/**
 * The opt-in is needed because the top app bar scroll behavior and its state come from
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChainListScreen(
    modifier: Modifier = Modifier,
    viewModel: ChainListViewModel,
) {
    // This value is saved across configuration changes, but it is overwritten from
    // uiState.isEditMode on every recomposition, so the panel's visibility always follows the view
    // model's edit mode.
    var editButtonVisible by rememberSaveable { mutableStateOf(false) }
    // The pinned behavior keeps the top bar in place while it still reacts to content scroll,
    // through the nested scroll connection set on the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // uiState drives the title, the search/list switch and edit mode, and any change to it
    // recomposes this function.
    val uiState by viewModel.collectUIStateWithLifecycle()
    editButtonVisible = uiState.isEditMode
    val dispatch = viewModel.rememberAction()
    // The search field's text comes from this flow, not from local state, so typed text shows only
    // once the flow emits it. Until the first emission the field shows an empty TextFieldValue.
    val searchQuery by viewModel.searchQueryState.collectAsState(initial = TextFieldValue(""))
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = if (uiState.isSearchMode) "" else stringResource(uiState.title),
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = { dispatch(ChainListAction.BackClick) },
                actions = {
                    if (uiState.isSearchMode) {
                        // In search mode the search field takes the actions slot, padded 44 dp at
                        // the start. Each text change wraps the plain string in a new
                        // TextFieldValue, so cursor and selection are not carried into the action.
                        SearchAppBarComponent(
                            modifier = Modifier
                                .padding(start = 44.dp)
                                .fillMaxSize(),
                            searchText = searchQuery.text,
                            placeholderText = stringResource(R.string.search),
                            onSearchTextChanged = {
                                dispatch(ChainListAction.SearchChanged(TextFieldValue(it)))
                            },
                            onClearClick = {
                                dispatch(ChainListAction.ClearClick)
                            },
                        )
                    } else {
                        // Outside search mode the actions slot shows a 24 dp add icon, whose click
                        // dispatches AddChainClick.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_outline_add_circle_outline_24),
                            contentDescription = stringResource(id = R.string.add),
                            modifier = Modifier
                                .size(24.dp)
                                .safeClick {
                                    dispatch(ChainListAction.AddChainClick)
                                },
                            tint = DalledorTheme.colors.onSurfaceRegular
                        )
                    }
                    Spacer(modifier = Modifier.width(Gap.gap))
                }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = { paddings ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .consumeWindowInsets(paddings)
                    .imePadding(),
            ) {
                // The state is remembered before the branch so its slot stays the same in both
                // modes, and the list's scroll position is kept while the user goes into search
                // and back.
                val scrollState = rememberLazyListState()
                // Search mode and normal mode get different content composables, but both read the
                // same uiState and send actions through the same dispatch.
                if (uiState.isSearchMode) {
                    ChainSearchListScreenContent(
                        modifier = Modifier.fillMaxSize(),
                        uiState = uiState,
                        action = dispatch
                    )
                } else {
                    ChainListScreenContent(
                        modifier = Modifier.fillMaxSize(),
                        lazyListState = scrollState,
                        uiState = uiState,
                        action = dispatch,
                    )
                }

                // Buttons
                EditButtons(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    isVisible = editButtonVisible,
                    onCancelClick = {
                        dispatch(ChainListAction.CancelEditModeClick)
                    },
                    onSaveClick = {
                        dispatch(ChainListAction.SaveClick)
                    }
                )
            }
        }
    )
}

/**
 * Draws a bottom panel with Cancel and Save buttons that slides in and out with isVisible. It
 * holds no state and only invokes the given callbacks.
 */
@Composable
private fun EditButtons(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // On enter the panel starts half its own height below its place, and on exit it moves 200 px
    // past its full height. For a panel 120 px tall that is 60 px on enter and 320 px on exit, so
    // it leaves the screen fully.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it / 2 }),
        exit = slideOutVertically(targetOffsetY = { it + 200 })
    ) {
        // The order is outer padding, then shadow and rounded background, then inner padding. The
        // shadow and background are drawn inside the side and bottom margins, and the buttons sit
        // a further Gap.gap inside the background.
        Row(
            modifier = modifier
                .padding(
                    start = Gap.gap,
                    top = 0.dp,
                    end = Gap.gap,
                    bottom = Gap.xxl
                )
                .advancedShadow(
                    color = Color(0xFF16161A),
                    alpha = 0.16f,
                    cornersRadius = 16.dp,
                    shadowBlurRadius = 16.dp,
                    offsetY = 8.dp,
                )
                .background(
                    color = DalledorTheme.colors.onSurfaceSecondary,
                    shape = RoundedCornerShape(Corner.xl)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Gap.gap),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so they split the row's width equally, with Cancel
            // first, at the start.
            DalledorSecondaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel),
                onClick = { onCancelClick() },
            )
            // Save is drawn as the primary button and calls onSaveClick, which the screen maps to
            // SaveClick.
            DalledorPrimaryButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.save),
                onClick = { onSaveClick() },
            )
        }
    }
}
