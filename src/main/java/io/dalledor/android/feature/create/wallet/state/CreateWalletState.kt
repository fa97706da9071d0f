/*
 * Holds the state of the wallet create or import flow: the mode, the current step, which coins are
 * selected, and the wallet data loaded so far, plus flags for connectivity, hidden balances and
 * navigation.
 */
package io.dalledor.android.feature.create.wallet.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer

/**
 * walletContainerId and shouldExit have no defaults, so every construction must pass them.
 * selectedNameSpaces starts with both Ethereum and Solana enabled.
 */
data class CreateWalletState(
    val fromCloudBackup: Boolean = false,
    val mode: Mode = Mode.CREATE_WALLET,
    val step: Step = Step.NA,
    val selectedNameSpaces: Map<WalletCoin, Boolean> = mapOf(
        WalletCoin.Ethereum to true,
        WalletCoin.Solana to true,
    ),
    val walletData: WalletData = WalletData(),
    val shouldOpenPortfolioScreen: Boolean = false,
    val hasInternet: Boolean = false,
    val isBalanceHidden: Boolean = false,
    val walletContainerId: String?,
    val shouldExit: Boolean,
    val importedAddresses: List<String> = emptyList(),
    val referralInviterName: String? = null,
) : State {

    enum class Mode {
        CREATE_WALLET,
        IMPORT_WALLET,
    }

    /**
     * NA is the default value of step.
     */
    enum class Step {
        NA,
        LOADING_ACCOUNTS,
        INITIAL,
        SAVING_WALLETS,
        SUCCESS,
    }

    /**
     * Every collection defaults to empty and walletContainer to null, so WalletData() holds
     * nothing loaded yet.
     */
    data class WalletData(
        val walletContainer: WalletContainer? = null,
        val accounts: List<WalletAccount> = emptyList(),
        val selectedDerivationPath: Set<String> = hashSetOf(),
        val activeAccountInfo: Map<String, AccountActivityEntity> = emptyMap(),
        val displayedWallets: List<WalletAccount> = emptyList(),
        val alreadyAddedAddresses: Set<String> = emptySet(),
    )
}
