/*
 * Models the screen's internal state: loading, content and error flags, the mint details, and the
 * chain, address and wallet data; as a data class it is compared by value and changed through
 * copy.
 */
package io.dalledor.android.feature.user.mints.details.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel

/**
 * A new instance starts as loading, with no chain, an empty address and no avatar; mintDetails has
 * no default, so every instance must supply it.
 */
data class WalletMintsDetailsState(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val mintDetails: WalletMintsDetailsModel,
    val isExclusiveAccountPicked: Boolean = false,
    val chain: ChainInfo? = null,
    val address: String = "",
    val isWalletConnected: Boolean = false,
    val avatarDtoUi: AvatarUI? = null,
) : State
