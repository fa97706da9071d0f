/*
 * Ties the main container's attach and detach to the local Realm instance and to the account event
 * relays kept in AccountRepository. onAttached opens Realm and sets up the network update flags.
 * onDetached swaps in fresh relays and then closes Realm, so the two calls should come in pairs.
 * The other methods pass account events, WalletConnect session checks, portfolio subscriptions and
 * the update check through to the repositories.
 */
package io.dalledor.android.domain.interactor

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.dalledor.android.BuildConfig
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.data.api.socket.RequestMeta
import javax.inject.Inject

class MainContainerInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val realmManager: RealmManager,
    private val pushRepository: PushRepository,
    private val walletConnectServerManager: dagger.Lazy<WalletConnectServerManager>
) {

    /**
     * Realm is opened before the update flags are set up, so any Realm access during that setup
     * has an open instance.
     */
    fun onAttached() {
        realmManager.openLocalInstance()
        accountRepository.initUpdateFromNetFlags()
    }

    /**
     * The relays are replaced, not emptied. Old subscribers stay on the discarded instances and
     * get nothing more, and the new relays hold no last value to replay.
     */
    fun clearEvents() {
        accountRepository.newAccountAddedEvents = BehaviorRelay.create()
        accountRepository.changedAccountEvent = BehaviorRelay.create()
        accountRepository.updateAccountList = BehaviorRelay.create()
    }

    /**
     * The relays are reset before the Realm instance is closed.
     */
    fun onDetached() {
        clearEvents()
        realmManager.closeLocalInstance()
    }

    /**
     * The WalletConnect manager is obtained only on the first call here.
     */
    fun isSessionAlreadyConnect(wcUri: String): Boolean {
        return walletConnectServerManager.get().isSessionConnectedAlready(wcUri)
    }

    /**
     * Returns the relay instance current at call time. After clearEvents runs, that instance no
     * longer receives events.
     */
    fun getAddNewAccountsEvents(): BehaviorRelay<Pair<AddressName, Boolean>> {
        return accountRepository.newAccountAddedEvents
    }

    /**
     * Each account-list emission is paired with the default public address read when the item
     * passes through, and that address can be null.
     */
    fun getUpdateAccountsEvents(): Observable<Pair<Pair<List<AddressName>, Boolean>, AddressName?>> {
        return accountRepository.updateAccountList.map {
            Pair(it, accountRepository.getDefaultPublicAddress())
        }
    }

    /**
     * Resets the portfolio subscription with meta. It asks for a push update only if subscribers
     * exist, then fetches each address in its own single-element list. For example, two
     * subscribers give one updateSubscriptions call and two fetchAddress calls. Clearing the list
     * afterwards stops the next call from fetching them again.
     */
    fun registerNewSubscribers(meta: RequestMeta) {
        accountRepository.resetSummaryTotalPortfolioSubscribe(meta)
        if (accountRepository.subscribersToTotalPortfolio.isNotEmpty()) {
            pushRepository.updateSubscriptions()
        }
        accountRepository.subscribersToTotalPortfolio.forEach { address ->
            accountRepository.fetchAddress(listOf(address), meta)
        }
        accountRepository.subscribersToTotalPortfolio.clear()
    }

    fun getAccountPublicInfo(address: String) = accountRepository.getAccountPublicInfo(address)

    fun isAccountExist(deepLinkAddress: String) = accountRepository.isAccountExist(deepLinkAddress)

    /**
     * For example, a third element of 120 with VERSION_CODE 118 emits (true, first, second), while
     * equal values give false.
     */
    fun isNeedUpdate(): Observable<Triple<Boolean, String, String>> {
        return accountRepository.getLastAppVersion().map {
            // Compares the third element of lastAppVersion against the app's version code; a value
            // above it marks the update flag true, and the first two elements pass through unchanged.
            val isCurrentVersionLower = it.third > BuildConfig.VERSION_CODE
            Triple(isCurrentVersionLower, it.first, it.second)
        }
    }
}
