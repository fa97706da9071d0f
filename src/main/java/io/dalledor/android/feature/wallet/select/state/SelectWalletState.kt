/*
 * Holds the wallet selection screen's state for one wallet container: its accounts and loading
 * flags grouped by WalletKey, the chosen derivation paths, activity info and display settings.
 * Updates come from copying this data class with changed fields.
 */
package io.dalledor.android.feature.wallet.select.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import io.dalledor.wallet.core.models.WalletDerivationType

/**
 * Only walletContainerId must be given. Every other field starts empty, null or false, and the
 * open tab defaults to the Ethereum coin's raw value.
 */
data class SelectWalletState(
    val walletContainerId: String,
    val walletContainer: WalletContainer? = null,
    val accounts: Map<WalletKey, List<WalletAccount>> = emptyMap(),
    val selectedDerivationPath: Set<String> = hashSetOf(),
    val solanaSelectedDerivationType: WalletDerivationType = WalletCoin.Solana.defaultDerivationType,
    val activeAccountInfo: Map<String, AccountActivityEntity> = emptyMap(),
    val alreadyAddedAddresses: Set<String> = emptySet(),
    val selectedTabId: Int = WalletCoin.Ethereum.rawValue,
    val isBalanceHidden: Boolean = false,
    val hasInternet: Boolean = false,
    val loadingWallets: Map<WalletKey, Boolean> = emptyMap()
) : State
