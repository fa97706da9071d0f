/*
 * Describes display-ready state for the UI, which carries the chain's icon and name as plain
 * nullable strings instead of a ChainInfo.
 */
package io.dalledor.android.feature.user.mints.details.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel

/**
 * Besides mintDetails, the option action, both visibility flags, the wallet flag and the two chain
 * fields have no defaults, so whoever builds this state must set each one; chainIcon and chainName
 * may be null.
 */
@ComposeImmutable
data class WalletMintsDetailsUIState(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val mintDetails: WalletMintsDetailsModel,
    val optionAction: String,
    val isOptionActionVisible: Boolean,
    val isWalletConnected: Boolean,
    val chainIcon: String?,
    val chainName: String?,
    val avatarDtoUi: AvatarUI? = null,
    val isMintButtonVisible: Boolean,
) : UIState
