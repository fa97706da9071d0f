/*
 * Maps the options sheet's state into the UI state the sheet renders, and only the Loaded variant
 * contributes data.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.mappers

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetAction
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetState
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetUIState

class NftDetailsOptionsMenuBottomSheetMapper :
    UIMapper<
        NftDetailsOptionsMenuBottomSheetState,
        NftDetailsOptionsMenuBottomSheetUIState,
        NftDetailsOptionsMenuBottomSheetAction> {
    override suspend fun invoke(
        state: NftDetailsOptionsMenuBottomSheetState,
        actionHandler: (NftDetailsOptionsMenuBottomSheetAction) -> Unit
    ): NftDetailsOptionsMenuBottomSheetUIState {
        // For Loaded, setAsAvatarButtonVisible is copied across; any other state falls back to the
        // UI state's no-argument defaults, so non-Loaded states all render identically.
        return if (state is NftDetailsOptionsMenuBottomSheetState.Loaded) {
            NftDetailsOptionsMenuBottomSheetUIState(
                state.setAsAvatarButtonVisible
            )
        } else {
            NftDetailsOptionsMenuBottomSheetUIState()
        }
    }
}
