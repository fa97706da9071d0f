/*
 * Creates a wallet inside an existing container from private data and a coin list, saves it, then
 * runs follow-up requests and analytics for each new address. All work is deferred inside a Single
 * built with fromCallable, so nothing runs until subscription. An exception in any step ends the
 * Single with an error and skips the steps after it. The Single emits the account addresses
 * returned by the repository.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Single
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.models.WalletCoin
import javax.inject.Inject

class AddNewWalletUseCaseImpl @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository,
    private val followupRequestUseCase: FollowupRequestUseCase,
    private val analyticsManager: AnalyticsManager
) : WalletManagementUseCasesProvider.AddNewWalletUseCase {

    /**
     * Sends two events per address: a bare "Wallet created", then "Added wallet" with properties.
     * Three addresses therefore yield six events.
     */
    private fun trackAnalyticsCreatedWallet(address: String) {
        analyticsManager.trackEvent("Wallet created")
        hashMapOf(
            "type" to "created",
            "wallet_provider" to MobileWalletProvider.Dalledor.analyticsName,
            "wallet_address" to address,
            "wallets_list" to "My Wallets"
        ).also {
            analyticsManager.trackEvent("Added wallet", it)
        }
    }

    override fun invoke(
        privateData: ByteArray,
        walletContainerId: String,
        coins: List<WalletCoin>
    ) =
        Single
            .fromCallable {
                // The result is read as a pair: first the container, second its account addresses.
                walletPrivateRepository.createWallet(walletContainerId, coins, privateData)
            }
            .flatMap {
                val container = it.first
                val accountsAddresses = it.second

                walletPrivateRepository.save(
                    container = container,
                    origin = WalletOrigin.App,
                    meta = RequestMeta.IMPORT_WALLETS_DALLEDOR
                )

                // The imported flag is passed as false, the same value the create flow uses.
                followupRequestUseCase(accountsAddresses, false)

                accountsAddresses.forEach {
                    trackAnalyticsCreatedWallet(it)
                }

                Single.just(accountsAddresses)
            }
}
