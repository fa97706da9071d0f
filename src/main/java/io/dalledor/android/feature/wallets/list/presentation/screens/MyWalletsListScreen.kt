/*
 * Renders the wallet list screen as a Scaffold. The top bar shows the title and sends a back
 * action, and the body passes the view model's current UI state, the scaffold padding and the
 * action callback to the content composable.
 */
package io.dalledor.android.feature.wallets.list.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.wallets.list.R
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListAction
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListViewModel
import io.dalledor.android.feature.wallets.list.presentation.components.MyWalletsListScreenContent

@Composable
internal fun MyWalletsListScreen(
    modifier: Modifier = Modifier,
    viewModel: MyWalletsListViewModel,
) {
    // Delegated with by, so each read of state returns the latest collected value and triggers a
    // recomposition when it changes.
    val state by viewModel.collectUIStateWithLifecycle()
    val action = viewModel.rememberAction()

    // The back-click lambda is wrapped in remember keyed on action, so the top bar receives the
    // same lambda instance across recompositions until action itself changes.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.my_wallets),
                backgroundColor = DalledorTheme.colors.surface,
                onNavigationIconClicked = remember(action) { { action(MyWalletsListAction.BackClick) } },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { paddingValues ->
        MyWalletsListScreenContent(
            state = state,
            paddingValues = paddingValues,
            action = action,
        )
    }
}
