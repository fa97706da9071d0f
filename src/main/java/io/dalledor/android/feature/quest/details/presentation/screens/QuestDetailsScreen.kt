/*
 * Draws the quest details screen from the view model. It gets an action dispatcher and a
 * lifecycle-aware state from the view model, and makes the status bar transparent for the current
 * context. It then passes the state's content status to AnimatedContentWrapper. The wrapper gets
 * retry, refresh and back callbacks that dispatch Retry, Refresh and BackClick.
 */
package io.dalledor.android.feature.quest.details.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsAction
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsViewModel
import io.dalledor.android.feature.quest.details.presentation.components.QuestDetailsScreenContent
import io.dalledor.android.ui.components.AnimatedContentWrapper

@Composable
fun QuestDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: QuestDetailsViewModel,
) {
    // Every callback below, and the content itself, sends through this single dispatcher, so all
    // user input reaches the same view model.
    val action = rememberAction(viewModel)
    val state = viewModel.collectUIStateWithLifecycle()
    val context = LocalContext.current
    TransparentStatusBarEffect(context = context)

    // The wrapper receives only contentStatusState, while QuestDetailsScreenContent receives the
    // whole state value along with the dispatcher.
    AnimatedContentWrapper(
        modifier = modifier,
        contentStatusUI = state.value.contentStatusState,
        onRetry = { action(QuestDetailsAction.Retry) },
        onRefresh = { action(QuestDetailsAction.Refresh) },
        onBack = { action(QuestDetailsAction.BackClick) },
        content = {
            QuestDetailsScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = Gap.gap, top = Gap.xl, end = Gap.gap),
                uiState = state.value,
                action = action,
            )
        },
    )
}
