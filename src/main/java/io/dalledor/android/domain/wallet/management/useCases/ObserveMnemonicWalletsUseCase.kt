/*
 * Turns the repository's stream of wallet addresses into a stream of mnemonic-based wallet
 * containers, each listed with its addresses. The stream can be narrowed to one container and to
 * one address. Each new address list is regrouped by wallet, and a result equal to the one emitted
 * just before is dropped.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.domain.wallet.management.models.MnemonicWallet
import javax.inject.Inject

class ObserveMnemonicWalletsUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    /**
     * containerId defaults to null, meaning every container. address has no default and must
     * always be passed; null means all addresses are kept.
     */
    operator fun invoke(
        containerId: String? = null,
        address: String?
    ): Flowable<List<MnemonicWallet>> {
        // Example with address "A": a container holding A and B yields one wallet whose accounts
        // are just [A], and a container holding only B yields nothing. The final
        // distinctUntilChanged compares whole lists by equals.
        return accountRepository.observeWalletAddresses().map { addressesList ->

            addressesList.filter { containerId == null || it.wallet?.containerId == containerId }
                .groupBy { it.wallet!! }
                .mapNotNull { (wallet, addressGroups) ->
                    val walletName = addressGroups.first().wallet?.name ?: ""
                    val walletsAddresses =
                        addressGroups.filter { address == null || address == it.address }
                    // Only mnemonic-based containers are reported, and with an address filter only those holding it
                    when (wallet.type) {
                        // With a non-null address filter, containers without a matching address
                        // map to null here.
                        WalletContainerType.MnemonicBased -> if (address == null || walletsAddresses.isNotEmpty()) {
                            MnemonicWallet(
                                walletContainerId = wallet.containerId,
                                name = walletName,
                                accounts = walletsAddresses,
                                isDefault = wallet.isDefault
                            )
                        } else null
                        else -> null
                    }
                }
        }.distinctUntilChanged()
    }
}
