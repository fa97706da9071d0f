/*
 * Holds a composable lambda that draws InvitationButtonsItem at full width with no-op click
 * handlers.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Both callbacks are empty, so taps do nothing here.
 */
private val inviteButtonsItemLambda: @Composable () -> Unit = {
    InvitationButtonsItem(
        modifier = Modifier.fillMaxWidth(),
        onInviteClick = {},
        onQrCodeClick = {}
    )
}
