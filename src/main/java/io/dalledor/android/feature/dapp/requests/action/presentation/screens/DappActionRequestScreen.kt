/*
 * Shows a dapp action request as a panel with a rising glow behind it. Confirm and dismiss clicks
 * go back to the view model as actions, and an analysis details bottom sheet opens whenever the
 * view model emits a sheet event. The status of the verification block drives the glow. The
 * content reports that block's position and its button animation back to the glow handlers. The
 * bottom sheet exists only while sheetContent is non-null: the event collector sets it, and the
 * dismiss path clears it after hiding the sheet.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestAction
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestViewModel
import io.dalledor.android.feature.dapp.requests.action.presentation.components.DappActionRequestScreenContent
import io.dalledor.android.feature.dapp.requests.common.AnalysisDetailsBottomSheet
import io.dalledor.android.feature.dapp.requests.common.components.DappButtonsCell
import io.dalledor.android.feature.dapp.requests.common.components.glow.RisingGlowBackground
import io.dalledor.android.feature.dapp.requests.common.components.glow.rememberRisingGlowState
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent
import io.dalledor.android.ui.components.items.DAppActionUIItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
internal fun DappActionRequestScreen(
    modifier: Modifier = Modifier,
    viewModel: DappActionRequestViewModel,
) {
    val uiState by viewModel.collectUIStateWithLifecycle()
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    val scrollState = rememberScrollState()
    // The button lambdas below are remembered with this action as their key, so they are rebuilt
    // only when the action changes.
    val action: (DappActionRequestAction) -> Unit = viewModel.rememberAction()
    // Skipping the partially expanded state makes show() open the sheet fully expanded, and
    // accepting every value change lets the user swipe it closed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true },
    )
    val coroutineScope = rememberCoroutineScope()
    // This value also decides whether the bottom sheet is composed at all.
    var sheetContent by remember {
        mutableStateOf<BottomSheetContent.AnalysisBottomSheetContent?>(null)
    }

    // With a Unit key, the collector starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.sheetEvents.collectLatest {
            sheetContent = null
            sheetContent = it
            // show() runs in the screen's own scope rather than inside collectLatest, so a newer
            // event cannot cancel an open animation that has already started.
            coroutineScope.launch { sheetState.show() }
        }
    }

    // Takes the status of the first verification block in the items, or null when there is none,
    // and that null is passed to the glow state.
    val statusItem = uiState.items
        .filterIsInstance<DAppActionUIItem.VerificationAndSimulatingBlockUI>()
        .map { it.status }
        .firstOrNull()
    // The returned pair holds the glow state in first and its event handlers in second.
    val risingGlowState = rememberRisingGlowState(statusItem)

    RisingGlowBackground(
        state = risingGlowState.first,
        handlers = risingGlowState.second,
        modifier = modifier,
        shape = DalledorShape.top(Corner.m),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Gap.gap),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A non-filling weight lets the content take the space that is left without pushing
            // the buttons off screen. The minimum of 200 dp keeps it visible, and the interop
            // connection passes nested scrolls to the hosting view.
            DappActionRequestScreenContent(
                uiState = uiState,
                messageScrollState = scrollState,
                action = action,
                onVerificationBlockPosition = { risingGlowState.second.onReceivedPositionStatus(it) },
                onAnimatedButton = { risingGlowState.second.onAnimatedButton() },
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .fillMaxWidth()
                    .heightIn(min = 200.dp)
                    .weight(1f, false)
                    .nestedScroll(nestedScrollInteropConnection),
            )
            Box(contentAlignment = Alignment.TopStart) {
                // The buttons receive the same scroll state as the message content.
                DappButtonsCell(
                    ui = uiState.dappButtonCells,
                    messageScrollState = scrollState,
                    onConfirmClick = remember(action) {
                        { action(DappActionRequestAction.ConfirmClick) }
                    },
                    onDismissClick = remember(action) {
                        { action(DappActionRequestAction.DismissClick) }
                    },
                )
            }
        }
    }

    sheetContent?.let { content ->
        AnalysisDetailsBottomSheet(
            bottomSheetState = sheetState,
            config = content,
            onDismiss = {
                coroutineScope.launch {
                    // Hiding first lets the closing animation finish before clearing the content
                    // removes the sheet from composition.
                    sheetState.hide()
                    sheetContent = null
                }
            },
        )
    }
}
