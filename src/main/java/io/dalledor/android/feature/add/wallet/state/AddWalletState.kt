/*
 * Holds the add-wallet flow's internal state: the entry mode, the current step, the known mnemonic
 * wallets, and the flags that drive finishing and navigation. Only the mode, step and wallet list
 * have defaults, so every flag and both nullable fields must be given at construction.
 */
package io.dalledor.android.feature.add.wallet.state

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.wallet.management.models.MnemonicWallet
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletStep
import io.dalledor.android.navigation.models.AddWalletMode

data class AddWalletState(
    val initialMode: AddWalletMode = AddWalletMode.NA,
    val currentStep: AddWalletStep = AddWalletStep.NA,
    val mnemonicWallets: List<MnemonicWallet> = emptyList(),
    val isPlayServicesAvailable: Boolean,
    val isOnboarding: Boolean,
    val setAsMainAddress: Boolean,
    val shouldFinish: Boolean,
    val isTradeFlow: Boolean,
    val shouldOpenPortfolioScreen: Boolean,
    val useAsTrackWalletAddress: String?,
    val needsRestoreAccessToProvider: MobileWalletProvider?,
) : State
