package io.dalledor.android.core.arch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * One callback per view model, so composables handed it are not given a new lambda on every
 * recomposition.
 */
@Composable
fun <A : Action> BaseViewModel<*, *, *, A>.rememberAction(): (A) -> Unit {
    val viewModel = this
    return remember(viewModel) { { action: A -> viewModel.handle(action) } }
}

@Composable
@JvmName("rememberActionOf")
fun <A : Action> rememberAction(viewModel: BaseViewModel<*, *, *, A>): (A) -> Unit =
    viewModel.rememberAction()

/**
 * Starts from the last mapped UI state, so a screen shows it at once instead of a default, and
 * collects only while the lifecycle is at least started.
 */
@Composable
fun <UI : UIState> BaseViewModel<*, *, UI, *>.collectUIStateWithLifecycle(): androidx.compose.runtime.State<UI> =
    uiState.collectAsStateWithLifecycle(initialValue = uiStateValue)

@Composable
@JvmName("collectUIStateWithLifecycleOf")
fun <UI : UIState> collectUIStateWithLifecycle(viewModel: BaseViewModel<*, *, UI, *>): androidx.compose.runtime.State<UI> =
    viewModel.collectUIStateWithLifecycle()
