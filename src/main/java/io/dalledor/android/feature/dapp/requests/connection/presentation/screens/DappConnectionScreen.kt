/*
 * Renders the dapp connection request screen. It reads UI state and an action callback from the
 * view model, then draws the request content and the confirm and dismiss buttons over an animated
 * glow background. A modal bottom sheet opens whenever the view model emits a sheet event. The
 * sheet content lives in local state: each event replaces it and opens the sheet, and dismissing
 * hides the sheet before clearing that state. The glow is driven by the first analyzing-status
 * item in the UI state, and the content reports its position and button animation back to the
 * glow's handlers.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation.screens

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
import io.dalledor.android.feature.dapp.requests.common.AnalysisDetailsBottomSheet
import io.dalledor.android.feature.dapp.requests.common.components.DappButtonsCell
import io.dalledor.android.feature.dapp.requests.common.components.glow.RisingGlowBackground
import io.dalledor.android.feature.dapp.requests.common.components.glow.rememberRisingGlowState
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionAction
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionViewModel
import io.dalledor.android.feature.dapp.requests.connection.presentation.components.DappConnectionScreenContent
import io.dalledor.android.ui.components.items.DAppActionUIItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
internal fun DappConnectionScreen(
    modifier: Modifier = Modifier,
    viewModel: DappConnectionViewModel,
) {
    val onAction = viewModel.rememberAction()
    val uiState by viewModel.collectUIStateWithLifecycle()
    val scrollConnection = rememberNestedScrollInteropConnection()
    val messageScrollState = rememberScrollState()

    // skipPartiallyExpanded makes show() open the sheet fully expanded. Returning true from
    // confirmValueChange accepts every state change, swipe-to-hide included.
    val bottomSheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true },
        )
    val coroutineScope = rememberCoroutineScope()
    // Null means no sheet is composed. The destructured setter is used both by the event collector
    // and by the dismiss callback.
    val (bottomSheetConfig, setBottomSheetConfig) = remember { mutableStateOf<BottomSheetContent?>(null) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels handling of an older event as soon as a
    // newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.sheetEvents.collectLatest { content ->
            setBottomSheetConfig(null)
            setBottomSheetConfig(content)
            // show() is launched in the composition-bound scope rather than awaited here, so the
            // collector returns at once and is ready for the next event.
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }
    }

    // Derive glow state from analyzing status and manage animation
    val analyzingStatus =
        uiState.items
            .filterIsInstance<DAppActionUIItem.AnalyzingStatusUI>()
            .firstOrNull()

    // Returns both the glow state and its handlers. The same handlers go to the background and to
    // the content callbacks below, so the content's reports reach the animation.
    val (risingGlowState, risingGlowHandlers) = rememberRisingGlowState(analyzingStatus)

    RisingGlowBackground(
        state = risingGlowState,
        handlers = risingGlowHandlers,
        modifier = modifier,
        shape = DalledorShape.top(Corner.m),
    ) {
        Column(
            modifier =
                Modifier.padding(horizontal = Gap.gap, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, fill = false) lets the content shrink so the buttons below stay on
            // screen, while heightIn keeps it at least 200dp tall. nestedScroll passes its
            // scrolling through the interop connection to an enclosing view-based scroll
            // container.
            DappConnectionScreenContent(
                modifier =
                    Modifier
                        .padding(top = Gap.gap)
                        .fillMaxWidth()
                        .heightIn(min = 200.dp)
                        .weight(1f, fill = false)
                        .nestedScroll(scrollConnection),
                uiState = uiState,
                action = onAction,
                onPositionedStatus = { risingGlowHandlers.onReceivedPositionStatus(it) },
                onAnimatedButton = { risingGlowHandlers.onAnimatedButton() },
            )

            Box(contentAlignment = Alignment.TopStart) {
                // Confirm and dismiss taps are forwarded to the view model as ConfirmClick and
                // DismissClick actions.
                DappButtonsCell(
                    ui = uiState.dappButtonCells,
                    messageScrollState = messageScrollState,
                    onConfirmClick = { onAction(DappConnectionAction.ConfirmClick) },
                    onDismissClick = { onAction(DappConnectionAction.DismissClick) },
                )
            }
        }
    }

    // The sheet is composed only while content is set.
    bottomSheetConfig?.let { content ->
        val onDismiss: () -> Unit = {
            coroutineScope.launch {
                // hide() suspends until the sheet has finished animating out, so the content is
                // cleared only after the sheet is gone; clearing first would drop the sheet from
                // composition mid-animation.
                bottomSheetState.hide()
                setBottomSheetConfig(null)
            }
        }

        // Picks the sheet by content type. Both variants share the same sheet state and the same
        // dismiss callback.
        when (content) {
            is BottomSheetContent.AnalysisBottomSheetContent ->
                AnalysisDetailsBottomSheet(
                    bottomSheetState = bottomSheetState,
                    config = content,
                    onDismiss = onDismiss,
                )

            is BottomSheetContent.ApproveSiteConnectionContent ->
                ApproveSiteConnectionBottomSheet(
                    bottomSheetState = bottomSheetState,
                    config = content,
                    onDismiss = onDismiss,
                )
        }
    }
}
