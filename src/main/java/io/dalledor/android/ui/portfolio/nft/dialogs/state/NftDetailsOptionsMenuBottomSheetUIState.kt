/*
 * UI state for the options sheet; the set-as-avatar button stays hidden unless set to true.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable

@ComposeImmutable
class NftDetailsOptionsMenuBottomSheetUIState(
    val setAsAvatarButtonVisible: Boolean = false,
) : UIState
