/*
 * Connects an EditSlippageViewModel to the stateless EditSlippageScreenContent by reading the view
 * model's UI state and action handler and passing both down with the caller's modifier.
 */
package io.dalledor.android.feature.trx.settings.slippage.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.trx.settings.slippage.components.EditSlippageScreenContent
import io.dalledor.android.feature.trx.settings.slippage.presentation.EditSlippageViewModel

@Composable
fun EditSlippageScreen(
    modifier: Modifier,
    viewModel: EditSlippageViewModel
) {
    val state = viewModel.collectUIStateWithLifecycle()
    val action = viewModel.rememberAction()

    // animateContentSize is applied before padding, so the animated size includes the Gap.gap
    // padding, and the low spring stiffness of 200f makes size changes settle slowly.
    EditSlippageScreenContent(
        modifier = modifier
            .animateContentSize(
                animationSpec = spring(stiffness = 200f)
            )
            .padding(Gap.gap),
        state = state.value,
        action = action
    )
}
