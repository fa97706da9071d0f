/*
 * Holds a composable lambda that draws the invitation center header from fixed sample text.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem

/**
 * A bare Modifier adds no sizing, so the header keeps its own layout.
 */
private val invitationCenterHeaderLambda: @Composable () -> Unit = {
    InvitationCenterHeader(
        modifier = Modifier,
        item = InvitationCenterUIItem.InvitationCenterHeader(
            title = "Invitation Center",
            subtitle = "Manage your invitations"
        )
    )
}
