/*
 * Two states for the edit-avatar sheet: the initial one, and one that disables its
 * remove-NFT-as-avatar button.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.state

import io.dalledor.android.core.arch.State

sealed class EditAvatarBottomSheetState : State {
    object Initial : EditAvatarBottomSheetState()
    object DisableRemoveNftAsAvatarButtonState : EditAvatarBottomSheetState()
}
