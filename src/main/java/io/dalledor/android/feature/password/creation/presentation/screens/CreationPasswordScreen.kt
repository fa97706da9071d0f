/*
 * Shows the password creation screen by collecting two streams from the view model, UI state and
 * the password text, and passing them, with an action callback built from the same view model,
 * into a scaffold with a collapsing top bar and the screen content. The bar's back button and the
 * content both report user input only through that callback. The keyboard is shown again whenever
 * the screen resumes.
 */
package io.dalledor.android.feature.password.creation.presentation.screens

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.effects.DisposableEffectWithLifecycle
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordAction
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordViewModel
import io.dalledor.android.feature.password.creation.presentation.components.CreationPasswordScreenContent
import io.dalledor.android.feature.password.creation.state.CreationPasswordUIState

/**
 * Needs a CreationPasswordViewModel; the caller decides where it comes from.
 */
@Composable
fun CreationPasswordScreen(
    modifier: Modifier = Modifier,
    viewModel: CreationPasswordViewModel,
) {
    // The bar collapses as content scrolls up and comes back on any downward scroll; it only
    // reacts because the Scaffold below forwards nested scroll events to this behavior's
    // connection.
    val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    // Collection runs only while the lifecycle is at least started; before the first emission the
    // screen draws with a default CreationPasswordUIState, so its title may be empty at first.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(CreationPasswordUIState()).value
    // Held apart from the UI state, which lets the password carry its own TextFieldValue, with
    // selection and cursor as well as text.
    val passwordValue by viewModel.passwordState.collectAsStateWithLifecycle(TextFieldValue())
    val screenVerticalScrollState = rememberScrollState()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val action = rememberAction(viewModel)

    // consumeWindowInsets marks the insets already covered by the scaffold paddings as used, so
    // systemBarsPadding adds only what remains and the bar heights are not counted twice.
    Scaffold(
        modifier = modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = uiState.screenTitle.capitalizeWords(),
                scrollBehavior = topAppBarScrollBehavior,
                onNavigationIconClicked = {
                    action(CreationPasswordAction.Back)
                }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface
    ) { paddings ->
        CreationPasswordScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .consumeWindowInsets(paddings)
                .systemBarsPadding()
                .padding(horizontal = Gap.gap),
            passwordState = passwordValue,
            uiState = uiState,
            action = action,
            scrollState = screenVerticalScrollState
        )
    }

    // Bring up the keyboard each time the screen resumes
    DisposableEffectWithLifecycle(
        onResume = {
            softwareKeyboardController?.show()
        }
    )
}
