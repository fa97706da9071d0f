/*
 * Shows the account token list by passing state and actions to AccountTokenListScreenContent
 * inside a full-size, surface-coloured container.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListAction
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState

/**
 * Size is set before the background, so the theme's surface colour fills the whole available area,
 * while state and onAction pass through unchanged.
 */
@Composable
fun AccountTokenListScreen(state: AccountTokenListUIState, onAction: (AccountTokenListAction) -> Unit) =
    AccountTokenListScreenContent(Modifier.fillMaxSize().background(DalledorTheme.colors.surface), state, onAction)
