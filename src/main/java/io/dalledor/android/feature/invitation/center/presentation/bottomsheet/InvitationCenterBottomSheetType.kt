/*
 * Variants of the invitation bottom sheet; the sheet falls back to LINK.
 */
package io.dalledor.android.feature.invitation.center.presentation.bottomsheet

enum class InvitationCenterBottomSheetType {
    LINK,
    QR_CODE
}
