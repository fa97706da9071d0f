/*
 * Renders the backup password screen from the view model's UI state and field value. App bar and
 * field events become DecryptionGDriveBackupAction values sent through rememberAction. The
 * password text comes from viewModel.passwordState rather than the UI state, so the field shows
 * each keystroke before the debounced state catches up. The top app bar reacts to content
 * scrolling, and the keyboard is shown each time the screen resumes.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.screens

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
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupViewModel
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupUIState
import io.dalledor.android.feature.password.common.components.PasswordScreenContent

@Composable
fun DecryptionGDriveBackupScreen(
    modifier: Modifier = Modifier,
    viewModel: DecryptionGDriveBackupViewModel
) {
    // With enterAlways, the bar hides when the content scrolls down and returns on any scroll up.
    // The Scaffold's nestedScroll modifier supplies that scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    // A default UI state is shown until the view model's flow emits its first value.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = DecryptionGDriveBackupUIState()
    ).value
    // The empty initial value only covers the moment before the StateFlow is first read.
    val passwordState = viewModel.passwordState.collectAsStateWithLifecycle(
        initialValue = TextFieldValue(text = "")
    )
    val scrollState = rememberScrollState()
    val action = rememberAction(viewModel)

    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // consumeWindowInsets marks the Scaffold paddings as used, so the later systemBarsPadding adds
    // only the insets those paddings do not already cover. Each edit is sent as an action carrying
    // the whole TextFieldValue. The view model drops edits while loading, so the field does not
    // change until loading ends.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = uiState.screenTitle.capitalizeWords(),
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = {
                    action.invoke(DecryptionGDriveBackupAction.Back)
                })
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { contentPaddings ->
        PasswordScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPaddings)
                .consumeWindowInsets(contentPaddings)
                .systemBarsPadding()
                .padding(horizontal = Gap.gap),
            title = uiState.title,
            subtitle = uiState.subtitle,
            passwordState = passwordState.value,
            passwordPlaceholder = uiState.passwordPlaceholder,
            passwordError = uiState.passwordError,
            buttonState = uiState.buttonUIState,
            scrollState = scrollState,
            onPasswordChanged = {
                action.invoke(DecryptionGDriveBackupAction.PasswordChanged(password = it))
            },
            onButtonClick = {
                action.invoke(DecryptionGDriveBackupAction.ButtonClick)
            }
        )
    }

    // The keyboard controller can be null, in which case the safe call skips showing the keyboard
    // on resume.
    DisposableEffectWithLifecycle(onResume = { softwareKeyboardController?.show() })
}
