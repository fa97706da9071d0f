/*
 * Renders the backup chooser screen from the view model's UI state and sends user actions back to
 * it. The state is collected with lifecycle awareness and passed, with the action callback, to
 * ChooserBackupScreenContent inside a Scaffold. The top app bar collapses as the content scrolls
 * because the Scaffold's modifier forwards nested scroll events to the bar's scroll behavior.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupAction
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupViewModel
import io.dalledor.android.feature.wallet.backup.choose.presentation.components.ChooserBackupScreenContent
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupUIState

/**
 * The caller's modifier is applied to the Scaffold, ahead of the nested-scroll connection.
 */
@Composable
fun ChooserBackupScreen(
  modifier: Modifier = Modifier,
  viewModel: ChooserBackupViewModel,
) {
  // The remembered bar state keeps collapse progress across recompositions, so the bar does not
  // snap back open.
  val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
    state = rememberTopAppBarState(),
  )
  // A default ChooserBackupUIState is shown until the flow emits, and collection pauses while the
  // lifecycle is below STARTED.
  val state =
    viewModel.uiState.collectAsStateWithLifecycle(
      initialValue = ChooserBackupUIState(),
    ).value
  val onAction = viewModel.rememberAction()
  Scaffold(
    modifier =
      modifier.nestedScroll(
        connection = topAppBarScrollBehavior.nestedScrollConnection,
      ),
    topBar = {
      DefaultTopAppBar(
        modifier = Modifier.fillMaxWidth(),
        titleSimpleText = "",
        scrollBehavior = topAppBarScrollBehavior,
        onNavigationIconClicked = remember(onAction) {
          { onAction(ChooserBackupAction.BackClick) }
        },
      )
    },
    containerColor = DalledorTheme.colors.surface,
    contentColor = DalledorTheme.colors.surface,
    content = { paddingValues ->
      ChooserBackupScreenContent(
        modifier =
          Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = Gap.gap),
        uiState = state,
        action = onAction,
      )
    },
  )
}
