/*
 * Holds the wallet selection feature's full state, including the display mode, loading flag,
 * selected address, accounts and flags for compatibility, referral, details and returning a
 * result. Only mode and selectedAccountAddress have no default, so every caller must supply both.
 */
package io.dalledor.android.feature.wallet.selection.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.wallet.selection.model.WalletSelectionAccount
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.api.chain.ChainNamespace

data class WalletSelectionState(
    val mode: AvatarClickableView.MODE,
    val isLoading: Boolean = true,
    val selectedAccountAddress: String,
    val accounts: List<WalletSelectionAccount> = emptyList(),
    val showNotCompatibleWallet: Boolean = false,
    val isReferralProgramAvailable: Boolean = false,
    val addWalletConfiguration: AddWalletConfiguration? = null,
    val isOnlySelectionWithoutDetails: Boolean = false,
    val returnResult: Boolean = false,
    val requiredChainNamespace: ChainNamespace? = null
) : State
