/*
 * Holds the raw screen state: status flags, the avatar, the address and the unmapped NFT assets.
 */
package io.dalledor.android.ui.dalledorDnaList.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Defaults describe the first load; the three status flags are separate booleans, so each update
 * must set them together.
 */
data class DalledorDnaListState(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val avatarDtoUi: AvatarUI = AvatarUI(""),
    val dnaAssets: List<AddressNFTAsset> = emptyList(),
    val address: String = ""
) : State
