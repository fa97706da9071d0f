package io.dalledor.android.domain.wallet.management.useCases

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletContainer
import javax.inject.Inject

class ImportWalletUseCaseImpl @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository,
    private val followupRequestUseCase: FollowupRequestUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getWalletsMetaWithAbilityToSaveToDbUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
) : WalletManagementUseCasesProvider.ImportWalletUseCase {

    /**
     * Tracks the wallet created or imported event and an "Added wallet" event for each imported address.
     */
    private fun sendAnalytics(
        walletContainer: WalletContainer,
        importedAddresses: List<String>,
        addingToExisting: Boolean
    ) {
        // Adding accounts to an existing container counts as creating a wallet, not importing one.
        if (addingToExisting) {
            analyticsManager.trackEvent("Wallet created")
        }
        // The first value is the import event detail; the second is the "type" parameter on each
        // "Added wallet" event.
        val (elementType, type) = if (addingToExisting) {
            "created" to "created"
        } else {
            when (walletContainer.type) {
                WalletContainer.Type.Mnemonic -> "seed phrase" to "imported_seed_phrase"
                WalletContainer.Type.PrivateKey -> "private key" to "imported_private_key"
            }
        }
        if (!addingToExisting) {
            analyticsManager.trackEvent("Wallet imported", elementType)
        }
        // One event per address, so an empty list sends none.
        importedAddresses.forEach { address ->
            val eventParams = hashMapOf(
                "type" to type,
                "wallet_provider" to MobileWalletProvider.Dalledor.analyticsName,
                "wallet_address" to address,
                "wallets_list" to "My Wallets"
            )
            analyticsManager.trackEvent("Added wallet", eventParams)
        }
    }

    /**
     * Adds the selected accounts whose derivation paths aren't in the wallet container yet.
     * Returns all selected accounts for a cloud backup, otherwise only the added ones.
     */
    private fun updateAccountsInContainer(
        selectedAccounts: List<WalletAccount>,
        walletContainer: WalletContainer,
        isFromCloudBackup: Boolean
    ): List<WalletAccount> {
        // skip accounts whose derivation paths already exist in the container
        val accountsToSave = selectedAccounts.filterNot { walletContainer.hasAccount(it.derivationPath.orEmpty()) }
        // Mutates the passed container, and the save further down persists it with the new
        // accounts.
        walletContainer.addAccounts(accountsToSave)
        // A cloud backup reports every selected account, including ones already in the container.
        return if (isFromCloudBackup) selectedAccounts else accountsToSave
    }

    /**
     * Add or update a wallet.
     * @param meta metadata.
     * @param walletContainer wallet container with existing or new accounts
     * @param selectedAccounts array with accounts that must exist in the wallet container,
     *        can be a subset of its accounts
     * @param addingToExisting indicates whether we're adding to existing wallet with the given wallet container
     * @param isFromCloudBackup whether the wallet comes from the cloud backup; then all selected accounts
     *        are reported as imported
     * @return a single with a list of imported address
     */
    override operator fun invoke(
        privateData: ByteArray,
        meta: RequestMeta,
        walletContainer: WalletContainer,
        selectedAccounts: List<WalletAccount>,
        addingToExisting: Boolean,
        isFromCloudBackup: Boolean
    ): Single<List<String>> {
        // All steps run once per subscription on the io scheduler; an exception in the save or
        // follow-up request fails the Single before analytics are sent.
        return Single.fromCallable {
            val accounts = when (walletContainer.type) {
                WalletContainer.Type.Mnemonic -> updateAccountsInContainer(
                    selectedAccounts,
                    walletContainer,
                    isFromCloudBackup
                )
                // A private key container reports all its accounts, and selectedAccounts is
                // ignored.
                WalletContainer.Type.PrivateKey -> walletContainer.accounts
            }
            // Addresses are lowercased so later requests and analytics see one form of each
            // address.
            val importedAddresses = accounts.map {
                with(AddressUtil) { it.address.lowercaseAddress() }
            }
            // Saving happens before the follow-up request and the meta fetch, so both work with a
            // stored wallet.
            walletPrivateRepository.save(walletContainer, WalletOrigin.Imported, meta)
            followupRequestUseCase(importedAddresses, true)
            // Fire-and-forget: errors become an empty list and the returned Single does not wait
            // for this call.
            getWalletsMetaWithAbilityToSaveToDbUseCase.invoke(importedAddresses)
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(emptyList())
                .ignoreElement()
                .subscribe()
            sendAnalytics(walletContainer, importedAddresses, addingToExisting)
            importedAddresses
        }.subscribeOn(Schedulers.io())
    }
}
