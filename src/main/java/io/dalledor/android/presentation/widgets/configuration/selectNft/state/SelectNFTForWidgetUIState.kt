/*
 * Holds what the screen renders: the three status flags, the avatar, NFT items already mapped to
 * UI models, whether the apply button is enabled and the input text.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models.SelectWidgetNftItemUI
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Unlike SelectNFTForWidgetState it keeps no address or selected id, and by default the screen is
 * loading with the apply button disabled.
 */
@ComposeImmutable
data class SelectNFTForWidgetUIState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val avatarDtoUi: AvatarUI = AvatarUI(""),
    val nfts: List<SelectWidgetNftItemUI> = emptyList(),
    val isApplyButtonEnabled : Boolean = false,
    val input: String = ""
) : UIState
