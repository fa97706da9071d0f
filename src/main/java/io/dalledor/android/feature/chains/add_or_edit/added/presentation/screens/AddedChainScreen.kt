/*
 * Collects the view model's UI state with lifecycle awareness and lays out a scrollable content
 * area above a fixed footer of two full-width buttons. Data moves one way: the content and the
 * buttons call the remembered action function, which forwards AddedChainAction values to the view
 * model. New state comes back through uiState and recomposes the screen.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.feature.chains.add_or_edit.R
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainAction
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainViewModel
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.components.AddedChainScreenContent
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainUIState

@Composable
fun AddedChainScreen(
    modifier: Modifier = Modifier,
    viewModel: AddedChainViewModel,
) {
    // Until the flow emits, the screen draws from a default AddedChainUIState. Collection pauses
    // while the lifecycle is below STARTED.
    val state by viewModel.uiState
        .collectAsStateWithLifecycle(initialValue = AddedChainUIState())
    val action = viewModel.rememberAction()

    Column(
        modifier = modifier
            .background(color = DalledorTheme.colors.surface)
            .padding(horizontal = Gap.gap, vertical = Gap.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the content all height left after the footer is measured. This keeps
        // the buttons pinned at the bottom, so only the content scrolls when it is taller than
        // that space.
        AddedChainScreenContent(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            uiState = state,
            action = action,
        )
        // Wrapping its content height makes the footer claim only the space its two buttons and
        // spacer need.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label is read from state, so it changes whenever the view model emits a new
            // buttonTitle.
            DalledorPrimaryButton(
                text = state.buttonTitle,
                onClick = { action(AddedChainAction.SwitchClick) },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(Gap.xs))
            // Unlike the primary button, this label is fixed in resources and does not depend on
            // state.
            DalledorSecondaryButton(
                text = stringResource(R.string.close),
                onClick = { action(AddedChainAction.BackClick) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
