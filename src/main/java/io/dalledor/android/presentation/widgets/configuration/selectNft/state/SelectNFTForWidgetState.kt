/*
 * Holds the selection screen's underlying state: status flags, the address with its avatar, the
 * loaded NFT entities, the chosen entity id and the text input.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * By default the screen is loading, shows no error or content, and all strings and lists are
 * empty.
 */
data class SelectNFTForWidgetState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val address: String = "",
    val avatarDtoUi: AvatarUI = AvatarUI(""),
    val nfts: List<AddressNftEntity> = emptyList(),
    val selectedAddressNftEntityId: String = "",
    val input: String = ""
) : State
