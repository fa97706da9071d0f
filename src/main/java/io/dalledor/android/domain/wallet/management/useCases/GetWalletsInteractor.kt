/*
 * Turns the repository's live stream of wallet addresses into a list of per-wallet entries.
 * observeWallets keeps only addresses of the requested container, groups them by their wallet and
 * drops groups without the requested address. It then hands each group to mapToWalletData, which
 * yields either a mnemonic entry or a single-address entry. Default mnemonic wallets are sorted to
 * the end, and a new list is emitted only when it differs from the previous one by data-class
 * equality.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Wallet
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class GetWalletsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
) {
    sealed class WalletData {
        data class MnemonicWallet(
            val walletContainerId: String,
            val name: String,
            val accounts: List<AddressName>,
            var isDefault: Boolean = false,
        ) : WalletData()

        data class PrivateKeyWallet(
            val walletContainerId: String,
            val account: AddressName,
        ) : WalletData()
    }


    /**
     * Uses only the first account, so accounts must be non-empty, or first() throws
     * NoSuchElementException.
     */
    private fun makePrivateKeyWallet(wallet: Wallet, accounts: List<AddressName>): WalletData.PrivateKeyWallet {
        return WalletData.PrivateKeyWallet(
            walletContainerId = wallet.containerId,
            account = accounts.first(),
        )
    }

    fun observeWallets(filterByContainerId: String? = null, filterByAddress: String?): Flowable<List<WalletData>> {
        return accountRepository
            .observeWalletAddresses()
            .map { addresses ->
                addresses
                    .filter { filterByContainerId == null || it.wallet?.containerId == filterByContainerId }
                    .groupBy { it.wallet!! }
                    .filter { (_, group) -> filterByAddress == null || group.any { it.address == filterByAddress } }
                    .map { (wallet, addresses) ->
                        mapToWalletData(addresses, filterByAddress, wallet)

                    }
                    .sortedBy {
                        // Booleans sort false before true and sortedBy is stable, so for example
                        // [default A, B, C] becomes [B, C, default A].
                        when (it) {
                            is WalletData.MnemonicWallet -> it.isDefault
                            else -> false
                        }
                    }
            }
            .distinctUntilChanged()
    }

    internal fun mapToWalletData(
        addressNames: List<AddressName>,
        filterByAddress: String?,
        wallet: Wallet
    ): WalletData {
        // With an address filter, only the matching address remains; observeWallets passes only
        // groups that contain it, so the list is non-empty on that path.
        val filteredAddresses = addressNames
            .filter { filterByAddress == null || filterByAddress == it.address }
        var walletName = ""
        val accounts = ArrayList<AddressName>()
        filteredAddresses.forEach { address ->
            walletName = wallet.name
            accounts.add(address)
        }
        return when (wallet.type) {
            WalletContainerType.MnemonicBased -> {
                // A mnemonic wallet filtered to one address is reported as a single-address
                // PrivateKeyWallet rather than as the whole mnemonic wallet.
                if (filterByAddress != null) {
                    makePrivateKeyWallet(wallet, accounts)
                } else {
                    WalletData.MnemonicWallet(
                        walletContainerId = wallet.containerId,
                        name = walletName,
                        accounts = accounts,
                        isDefault = wallet.isDefault,
                    )
                }
            }
            WalletContainerType.PrivateKeyBased -> {
                makePrivateKeyWallet(wallet, accounts)
            }
        }
    }
}
