/*
 * Draws the screen for choosing a Google Drive backup to restore, from one UI state stream that
 * the view model exposes. The state is collected with lifecycle awareness and falls back to a
 * default state until the first value arrives. Every user event is sent back to the view model as
 * a SelectionGDriveBackupAction through one remembered callback. A Scaffold with a collapsing top
 * bar holds a Box that stacks four blocks: loading, error, empty placeholder and backup list. Each
 * block has its own state field that decides whether it is shown, and nothing here stops more than
 * one from appearing at once.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.LoadingComponent
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.feature.chains.common.components.EmptyPlaceholderItem
import io.dalledor.android.feature.gdrive.backup.restore.selection.R
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupViewModel
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.components.SelectionGDriveBackupScreenContent
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction

/**
 * The caller supplies the view model. The modifier is applied to the Scaffold, with the top bar's
 * nested scroll connection chained after it.
 */
@Composable
fun SelectionGDriveBackupScreen(
    modifier: Modifier = Modifier,
    viewModel: SelectionGDriveBackupViewModel,
) {
    // With enterAlways, the top bar collapses as the content scrolls up and comes back as soon as
    // it scrolls down. This only works because the same behavior is passed to the bar and to the
    // Scaffold's nestedScroll.
    val scrollBehavior =
        TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    // Until the flow emits, a freshly built SelectionGDriveBackupUIState is drawn. Collection
    // follows the lifecycle, so it pauses while the screen is not visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = SelectionGDriveBackupUIState(),
    )
    // This callback is the key for each remember below, so the click lambdas are rebuilt only when
    // the callback itself changes.
    val onAction = viewModel.rememberAction()

    // The title in the state is a string resource id. It is resolved here and then has its words
    // capitalized.
    Scaffold(
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(uiState.title).capitalizeWords(),
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = remember(onAction) {
                    {
                        // The navigation icon and the Finish button both send BackClick, so the
                        // view model handles them the same way.
                        onAction(
                            SelectionGDriveBackupAction.BackClick,
                        )
                    }
                },
            )
        },
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Gap.gap),
            contentAlignment = Alignment.TopStart,
        ) {
            // Shown only while loadingUiItem is non-null. A missing title falls back to an empty
            // string.
            AnimatedItem(
                modifier = Modifier.fillMaxSize(),
                isVisible = uiState.loadingUiItem != null,
            ) {
                LoadingComponent(
                    title = uiState.loadingUiItem?.title.orEmpty(),
                )
            }

            AnimatedItem(
                modifier = Modifier.fillMaxSize(),
                isVisible = uiState.errorUIItem != null,
            ) {
                // The drawable is fixed. The title and button text come from errorUIItem, and
                // pressing the button sends RetryClick.
                DalledorErrorComponent(
                    img = R.drawable.ic_error_img,
                    title = uiState.errorUIItem?.title.orEmpty(),
                    button = uiState.errorUIItem?.buttonTitle.orEmpty(),
                    action = remember(onAction) {
                        {
                            onAction(
                                SelectionGDriveBackupAction.RetryClick,
                            )
                        }
                    },
                )
            }

            // The visibility check and the let inside both read emptyPlaceholderUIItem. If the
            // item becomes null while the block is still shown, nothing is drawn inside it.
            AnimatedItem(
                modifier = Modifier.fillMaxSize(),
                isVisible = uiState.emptyPlaceholderUIItem != null,
            ) {
                uiState.emptyPlaceholderUIItem?.let {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        EmptyPlaceholderItem(
                            modifier = Modifier.weight(1f),
                            item = it,
                            onActionClick = remember(onAction) {
                                {
                                    // The placeholder's action is wrapped as a Google auth
                                    // ChangeAccount event and sent through the same action
                                    // channel.
                                    onAction(
                                        SelectionGDriveBackupAction.GoogleAuthActionReceived(
                                            GoogleAuthComponentAction.ChangeAccount,
                                        ),
                                    )
                                }
                            },
                        )

                        DalledorPrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = Gap.l),
                            text = stringResource(R.string.finish),
                            onClick = remember(onAction) {
                                {
                                    onAction(
                                        SelectionGDriveBackupAction.BackClick,
                                    )
                                }
                            },
                        )
                    }
                }
            }

            // Shown only when the state holds at least one backup item. Unlike the other three
            // blocks, this wrapper gets no fillMaxSize modifier.
            AnimatedItem(
                isVisible = uiState.items.isNotEmpty(),
            ) {
                // The content gets the whole state and the raw action callback, so it can send any
                // SelectionGDriveBackupAction itself.
                SelectionGDriveBackupScreenContent(
                    modifier = Modifier.fillMaxSize(),
                    uiState = uiState,
                    action = onAction,
                )
            }
        }
    }
}
