/*
 * Renders the appearance settings screen from an AppearanceViewModel: it reads the view model's UI
 * state, shows its title in a top bar and passes the same state and action callback to
 * AppearanceScreenContent.
 */
package io.dalledor.android.feature.settings.appearance.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceAction
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceViewModel
import io.dalledor.android.feature.settings.appearance.presentation.components.AppearanceScreenContent

@Composable
fun AppearanceScreen(
    modifier: Modifier = Modifier,
    viewModel: AppearanceViewModel
) {
    // This one callback serves both the back button and the content, so every user event reaches
    // the view model the same way.
    val onAction = rememberAction(viewModel)
    // Read through a delegate, so a change in the collected state recomposes the title and items.
    val state by collectUIStateWithLifecycle(viewModel)
    // The inner padding from Scaffold is applied before the horizontal gap, so content clears the
    // top bar and is then inset at the sides.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(state.title),
                onNavigationIconClicked = { onAction(AppearanceAction.BackClick) },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface
    ) { innerPadding ->
        AppearanceScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Gap.gap),
            uiState = state,
            action = onAction
        )
    }
}
