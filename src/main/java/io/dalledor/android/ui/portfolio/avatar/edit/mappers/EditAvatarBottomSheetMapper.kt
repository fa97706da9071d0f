/*
 * Turns the edit sheet's state into its UI state, where the remove button is enabled only while
 * the state is Initial. The action handler is passed in but not used.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.mappers

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.portfolio.avatar.edit.presentation.EditAvatarBottomSheetAction
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetState
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetUIState

class EditAvatarBottomSheetMapper : UIMapper<EditAvatarBottomSheetState, EditAvatarBottomSheetUIState, EditAvatarBottomSheetAction> {

    override suspend fun invoke(state: EditAvatarBottomSheetState, actionHandler: (action: EditAvatarBottomSheetAction) -> Unit): EditAvatarBottomSheetUIState {
        return EditAvatarBottomSheetUIState(removeButtonEnabled = state is EditAvatarBottomSheetState.Initial)
    }
}
