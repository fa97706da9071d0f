/*
 * Lays out the referral-code screen as a scaffold with a close-button top bar over content that
 * receives the view model's UI state, its action callback and the raw field value. The close icon
 * sends BackClick, which the view model turns into leaving the screen. The field text comes from a
 * flow separate from the UI state, so typing updates it without passing through the reduced state.
 */
package io.dalledor.android.feature.enter.referral.code.presentation.screens

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.feature.enter.referral.code.R
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeAction
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeViewModel
import io.dalledor.android.feature.enter.referral.code.presentation.components.EnterReferralCodeScreenContent

/**
 * Both the top bar and the body route user input through onAction. The body consumes the scaffold
 * paddings as window insets before imePadding, so the keyboard inset is not added on top of
 * padding already applied.
 */
@Composable
fun EnterReferralCodeScreen(
    modifier: Modifier = Modifier,
    viewModel: EnterReferralCodeViewModel,
) {
    val onAction = viewModel.rememberAction()
    val uiState by viewModel.collectUIStateWithLifecycle()
    // The initial value here only covers composition before the flow's current value is read; the
    // view model's flow also starts with empty text.
    val codeState by viewModel.enterCodeState.collectAsState(TextFieldValue(""))
    // The container uses the surface color; default-colored content (the field's scan/clear icon)
    // is drawn in the on-surface color.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(id = R.string.loyalty_invitation_enterCode),
                navigationIcon = IconHolder.DrawableResIcon(R.drawable.ic_close),
                onNavigationIconClicked = { onAction(EnterReferralCodeAction.BackClick) },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.onSurfaceRegular,
    ) { paddings ->
        EnterReferralCodeScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(horizontal = Gap.gap)
                .consumeWindowInsets(paddings)
                .imePadding(),
            state = uiState,
            action = onAction,
            text = codeState,
        )
    }
}
