/*
 * Renders the add-wallet panel by collecting the view model's UI state and passing it, along with
 * an action handle built from the same view model, to AddWalletScreenContent inside a styled
 * container. State flows from viewModel.uiState down into the content, and user input goes back
 * through the action from rememberAction.
 */
package io.dalledor.android.feature.add.wallet.presentation.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.add.wallet.presentation.AddWalletViewModel
import io.dalledor.android.feature.add.wallet.presentation.components.AddWalletScreenContent
import io.dalledor.android.feature.add.wallet.state.AddWalletUIState

@Composable
fun AddWalletScreen(modifier: Modifier = Modifier, viewModel: AddWalletViewModel) {
    // Collection follows the lifecycle, so it stops while the screen is below started. An empty
    // AddWalletUIState is shown until the first emission, so the content must cope with an empty
    // item list.
    val state by viewModel.uiState.collectAsStateWithLifecycle(AddWalletUIState())
    val action = rememberAction(viewModel)

    // The background is applied before the padding, so the rounded-top colored shape also covers
    // the padded area. Changes in content size animate with a spring.
    Box(
        modifier = modifier
            .background(DalledorTheme.colors.onSurfaceSecondary, DalledorShape.top(Corner.m))
            .animateContentSize(animationSpec = spring(stiffness = 400f))
            .padding(top = Gap.gap, start = Gap.gap, bottom = Gap.l, end = Gap.gap),
        contentAlignment = Alignment.TopStart
    ) {
        AddWalletScreenContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            action = action
        )
    }
}
