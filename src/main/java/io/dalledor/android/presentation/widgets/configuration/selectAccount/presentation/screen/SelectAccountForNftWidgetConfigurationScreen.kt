/*
 * Shows the wallet picker used while configuring a widget. It collects the view model's UI state,
 * gets one action dispatcher, and passes both, with the widget type, to the content composable
 * inside a Scaffold. The top bar's back button sends a back action through that same dispatcher,
 * so every user event on this screen goes through it.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.R
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationAction
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationViewModel
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.components.SelectAccountForNftWidgetConfigurationScreenContent
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountForWidgetConfigurationUIState

/**
 * The opt-in is needed because the Material3 APIs used here are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAccountForNftWidgetConfigurationScreen(
    modifier: Modifier = Modifier,
    viewModel: SelectAccountForWidgetConfigurationViewModel,
    widgetType: WidgetType,
) {
    // Until the flow first emits, the default state is used: loading is true and the account list
    // is empty, so the first frame shows the loading case. Collection pauses while the lifecycle
    // is below STARTED.
    val state = viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = SelectAccountForWidgetConfigurationUIState()
    ).value
    // The same dispatcher goes to both the top bar and the content, so there is one route for
    // events.
    val action = viewModel.rememberAction()

    // The Scaffold's paddingValues allow for the top bar's height and are passed down so the
    // content does not sit under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.select_wallet),
                backgroundColor = DalledorTheme.colors.background,
                onNavigationIconClicked = remember(action) {
                    {
                        // Because the lambda is remembered with action as its key, recompositions
                        // reuse it unless the dispatcher changes.
                        action(SelectAccountForWidgetConfigurationAction.BackClick)
                    }
                }
            )
        },
        containerColor = DalledorTheme.colors.background,
        contentColor = DalledorTheme.colors.background,
        content = { paddingValues ->
            SelectAccountForNftWidgetConfigurationScreenContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                paddingValues = paddingValues,
                action = action,
                widgetType = widgetType
            )
        }
    )
}
