/*
 * Button clicks that the edit-avatar screen reports to its view model; neither object carries any
 * data.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation

import io.dalledor.android.core.arch.Action

sealed class EditAvatarBottomSheetAction : Action {
    object SetNewNftAsAvatarButtonClicked : EditAvatarBottomSheetAction()

    object RemoveNftAsAvatarButtonClicked : EditAvatarBottomSheetAction()
}
