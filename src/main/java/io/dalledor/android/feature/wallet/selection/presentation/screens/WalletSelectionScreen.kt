/*
 * Draws the wallet selection screen by reading the view model's UI state through
 * collectUIStateWithLifecycle and a remembered action, then handing both to the stateless
 * WalletSelectionScreenContent. The modifier adds padding, a 200 dp minimum height and a
 * nested-scroll interop connection.
 */
package io.dalledor.android.feature.wallet.selection.presentation.screens

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionViewModel
import io.dalledor.android.feature.wallet.selection.presentation.components.WalletSelectionScreenContent

@Composable
fun WalletSelectionScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletSelectionViewModel,
) {
    val state = viewModel.collectUIStateWithLifecycle()
    // The interop connection passes nested scroll deltas to an enclosing View-based parent, so
    // scrolling inside this content can move a View container around it.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val action = viewModel.rememberAction()

    // The caller's modifier comes first, so the padding, height and scroll settings are added
    // after whatever the caller set.
    WalletSelectionScreenContent(
        modifier = modifier
            .padding(top = Gap.gap, bottom = Gap.l)
            .heightIn(min = 200.dp)
            .nestedScroll(nestedScrollInterop),
        uiState = state.value,
        action = action
    )
}
