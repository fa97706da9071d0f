/*
 * Draws the secret settings screen as a Scaffold with a top app bar and a body of
 * SecretSettingsScreenContent, both fed by the view model. The view model provides both the UI
 * state and the action dispatcher. All user events, including the back click from the navigation
 * icon, flow back to the view model through that dispatcher.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.R
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsAction
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsViewModel
import io.dalledor.android.ui.settings.secretMenu.presentation.components.SecretSettingsScreenContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecretSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: SecretSettingsViewModel,
) {
    val uiState by viewModel.collectUIStateWithLifecycle()
    // The same action callback serves the top bar and the content, so every event from this screen
    // reaches the view model by one path.
    val action = viewModel.rememberAction()

    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.secret_settings),
                backgroundColor = DalledorTheme.colors.background,
                onNavigationIconClicked = { action(SecretSettingsAction.BackClick) },
            )
        },
        containerColor = DalledorTheme.colors.background,
        contentColor = DalledorTheme.colors.background,
        content = { paddingValues ->
            SecretSettingsScreenContent(
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding() + Gap.xs)
                    .fillMaxSize(),
                uiState = uiState,
                action = action,
            )
        },
    )
}
