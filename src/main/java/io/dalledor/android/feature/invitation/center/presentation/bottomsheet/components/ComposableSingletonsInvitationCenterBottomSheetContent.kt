package io.dalledor.android.feature.invitation.center.presentation.bottomsheet.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheetType

// Sample content showing the QR code variant with no-op callbacks.
internal val invitationCenterBottomSheetContentPreview: @Composable (() -> Unit) = {
    InvitationCenterBottomSheetContent(
        modifier = Modifier,
        type = InvitationCenterBottomSheetType.QR_CODE,
        link = "",
        referrerXPPercent = 10,
        onCloseClick = {

        },
        shareLinkClick = {

        }
    )
}
