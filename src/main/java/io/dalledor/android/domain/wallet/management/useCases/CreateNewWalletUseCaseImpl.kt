/*
 * Creates a brand-new wallet container from a password and coins, then saves it, runs follow-up
 * requests, logs analytics per address and may raise a backup prompt. It emits the lowercased
 * addresses. The work runs lazily inside Single.fromCallable and then map, so it starts on
 * subscription, and any thrown exception becomes the Single's error and skips later steps. Backup
 * prompts go through the repository's backupShowPromptsEvents relay, which is read at the moment
 * of sending.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Single
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.models.WalletCoin
import javax.inject.Inject

class CreateNewWalletUseCaseImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val walletPrivateRepository: WalletPrivateRepository,
    private val followupRequestUseCase: FollowupRequestUseCase
) : WalletManagementUseCasesProvider.CreateNewWalletUseCase {

    /**
     * A missing container counts as no backup needed. Otherwise a prompt is sent if either manual
     * or Google Drive backup is pending, and the event flags the Drive case.
     */
    private fun sendBackupEvent(containerId: String) {
        val wContainer = walletPrivateRepository.getWallet(containerId)
        val shouldBackup = wContainer?.run {
            shouldMakeManualBackup ||
                shouldMakeGDriveBackup
        } ?: false

        // The !! below cannot throw, since shouldBackup is true only when wContainer was non-null.
        if (shouldBackup) {
            // send message to update backup prompt
            walletPrivateRepository.backupShowPromptsEvents.accept(
                ShowBackupPromptEvent(containerId, wContainer!!.shouldMakeGDriveBackup)
            )
        }
    }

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
        coins: List<WalletCoin>
    ): Single<List<String>> {
        return Single.fromCallable {
            walletPrivateRepository.createWallet(
                password = privateData,
                walletCoins = coins,
            )
        }
            .map {
                // Each account address is lowercased before use, so the returned list, the
                // follow-up requests and analytics all see the same lowercased form.
                val addresses = it.accounts.mapTo(mutableListOf()) {
                    with(AddressUtil) { it.address.lowercaseAddress() }
                }

                walletPrivateRepository.save(
                    container = it,
                    origin = WalletOrigin.App,
                    meta = RequestMeta.CREATE_WALLET_DALLEDOR
                )

                followupRequestUseCase(addresses, false)

                addresses.forEach {
                    trackAnalyticsCreatedWallet(it)
                }

                // Runs after save and uses the created container's id for the lookup.
                sendBackupEvent(it.id)
                addresses
            }
    }
}
