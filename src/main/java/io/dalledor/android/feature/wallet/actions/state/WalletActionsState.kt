/*
 * Holds the wallet actions settings together with an earn-crypto config, which defaults to one
 * built from three empty strings and three false flags.
 */
package io.dalledor.android.feature.wallet.actions.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.data.remote.config.models.EarnCryptoConfigResponse
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings

data class WalletActionsState(
    val settings: WalletActionsSettings,
    val earnCryptoConfig: EarnCryptoConfigResponse = EarnCryptoConfigResponse(
        "",
        "",
        "",
        false,
        false,
        false,
    ),
) : State
