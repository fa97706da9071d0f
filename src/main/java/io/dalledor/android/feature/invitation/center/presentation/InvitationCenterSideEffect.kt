/*
 * Lists the one-off events the invitation center view model sends to its fragment: open the
 * account picker, or open the invitation bottom sheet with its type, link and XP percent.
 */
package io.dalledor.android.feature.invitation.center.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheetType

sealed class InvitationCenterSideEffect : SideEffect {
    object ShowAccountSelection : InvitationCenterSideEffect()

    data class ShowInvitationCenterBottomSheet(
        val type: InvitationCenterBottomSheetType,
        val link: String,
        val referrerXpPercent: Int
    ) : InvitationCenterSideEffect()
}
