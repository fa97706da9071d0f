/*
 * Sealed state for the options sheet; its one Loaded case says whether set-as-avatar shows.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.state

import io.dalledor.android.core.arch.State

sealed class NftDetailsOptionsMenuBottomSheetState : State {
    class Loaded(val setAsAvatarButtonVisible: Boolean) : NftDetailsOptionsMenuBottomSheetState()
}
