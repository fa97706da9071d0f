package io.dalledor.android.domain.ledger.interactor

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.ledger.model.DerivationPath
import io.dalledor.android.domain.ledger.repository.DeviceRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Drives importing Ledger accounts: toggles import mode, collects imported portfolios and stores
 * accounts with their derivation paths.
 */
internal class ImportLedgerAccountInteractor @Inject constructor(
        private val accountRepository: AccountRepository,
        private val deviceRepository: DeviceRepository
) {
    /**
     * Must be paired with clear(); while the flag is set the repository is in importing mode.
     */
    fun init() {
        accountRepository.isImporting = true
    }

    /**
     * Resets the relay and list with fresh instances so a later import session starts empty and
     * old subscribers get no further values.
     */
    fun clear() {
        accountRepository.isImporting = false
        val relay = BehaviorRelay.create<List<Portfolio>>()
        accountRepository.importedPortfoliosRelay = relay
        accountRepository.importedPortfolios = ArrayList()
    }

    /**
     * Addresses not backed by Ledger; an unknown or null provider name counts as Dalledor and is
     * therefore included.
     */
    fun getAlreadyAddedAddresses(): Set<String> = accountRepository.allAccounts
            .filter {
                MobileWalletProvider.forName(it.backupProvider)
                        ?: MobileWalletProvider.Dalledor != MobileWalletProvider.Ledger
            }.map { it.address }.toSet()

    fun fetchAccountActivities(
            addresses: List<String>
    ): Single<List<AccountActivityEntity>> = accountRepository.fetchAccountActivities(addresses)

    fun addOrUpdateAccount(
            account: AccountEntity,
            derivationPath: DerivationPath,
            hwDevice: HardwareWalletAccountDB,
            meta: RequestMeta
    ) {
        // Set only when no stored account exists, so existing accounts are updated rather than
        // announced as new.
        var isNewAccount = false
        val addressName =
                accountRepository
                        .getAccount(account.address)
                        ?: AddressName(account.address).also {
                            isNewAccount = true
                        }
        addressName.isInSummary = true
        addressName.eventsNotificationSubscriptionList = EventNotificationSubscription.all()
        addressName.provider = MobileWalletProvider.Ledger.toString()
        addressName.derivationPath = derivationPath.toString()
        // Run after provider is set to Ledger so the backup provider is derived from the new
        // provider.
        addressName.invalidateBackupProvider()

        accountRepository.addOrUpdateNewAccount(addressName, meta, isNewAccount)
        accountRepository.subscribersToTotalPortfolio.add(
                addressName.address to addressName.getAnalyticNameProvider()
        )

        // The new-account event fires only once per address, after the account is persisted.
        if (isNewAccount) {
            accountRepository.newAccountAddedEvents.accept(addressName to false)
        }

        deviceRepository.addHardwareWalletAccount(hwDevice)
    }

    fun fetchPortfolios(activeAddresses: List<String>, meta: RequestMeta) {
        // Addresses are lowercased before fetching so portfolio lookups match regardless of
        // checksum casing.
        activeAddresses.forEach {
            accountRepository.fetchPortfolio(
                    with(AddressUtil) { it.lowercaseAddress() },
                    analyticsProviderName = "Read only",
                    meta = meta
            )
        }
    }

    /**
     * Starts with an empty list so observers render at once; debounce merges bursts of portfolio
     * updates into one emission per 150 ms.
     */
    fun observePortfolios(): Observable<List<Portfolio>> = accountRepository.importedPortfoliosRelay
            .startWith(ArrayList<Portfolio>())
            .debounce(150L, TimeUnit.MILLISECONDS)

    fun observeBalanceHidden(): Flowable<Boolean> = accountRepository.observeBalanceHidden()
}
