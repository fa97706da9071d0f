/*
 * Holds the wallet menu data as one immutable State value, in which only address is required and
 * every other field falls back to a default.
 */
package io.dalledor.android.feature.wallet.menu.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PremiumPlanType

/**
 * Unlike the other flags, shouldShowDalledorDnaButton and isAddressUntracked default to true.
 */
data class WalletMenuState(
    val address: String,
    val account: AddressName = AddressName(),
    val email: String? = null,
    val premiumType: PremiumPlanType = PremiumPlanType.NONE,
    val shouldShowDalledorDnaButton: Boolean = true,
    val isAddressUntracked: Boolean = true,
    val walletName: String? = null,
    val amountOfDalledorDnaTokens: Int = 0,
    val isReferralProgramActive: Boolean = false,
    val levelProgress: Double = 0.0,
    val level: Int = 0,
    val isContent: Boolean = false,
    val isInSummaryAndWatchlist: Boolean = false,
    val isNotificationsForSolanaEnabled: Boolean = false,
) : State
