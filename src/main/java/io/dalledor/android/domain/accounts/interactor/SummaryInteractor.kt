/*
 * Wraps the account repository for the accounts summary: the fetch methods only forward a request
 * meta, while the observe methods reshape the repository's account streams into address-value
 * pairs sorted by order and pass them through debounceImmediate with a 300 ms window. The
 * my-accounts stream also combines in the summary portfolio and a flag for Dalledor-provided
 * wallets. The currency-changed relay lives on the repository, and clearEvents replaces it, so a
 * relay taken earlier from currencyChangedEvents won't see values sent to the new one.
 */
package io.dalledor.android.domain.accounts.interactor

import com.gojuno.koptional.None
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.model.MyWalletsWithSummaryPortfolioEntity
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.extensions.debounceImmediate
import io.dalledor.android.data.api.socket.RequestMeta
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SummaryInteractor @Inject constructor(
    private val accountRepository: AccountRepository
) {
    fun fetchMyAccountsWithSummaryPortfolio(meta: RequestMeta) {
        accountRepository.fetchMyAccountsAndSummaryPortfolio(meta)
    }

    fun fetchWatchlistAccounts(meta: RequestMeta) {
        accountRepository.fetchWatchlistAccounts(meta)
    }

    fun clearStoriesEvents() =
        accountRepository.clearShowStoriesEvents()

    /**
     * combineLatest re-emits whenever either source changes, so a new total and a changed wallet
     * list each produce a fresh entity, which then goes through debounceImmediate with a 300 ms
     * window.
     */
    fun observeMyAccountsWithSummaryPortfolio(): Flowable<MyWalletsWithSummaryPortfolioEntity> =
        Flowable.combineLatest(
            accountRepository.observeMyAccounts(),
            // No total is stored for a single wallet (its fetch is saved under its own address), so
            // the summary starts empty rather than holding the wallets back.
            accountRepository.observeSummaryPortfolio().startWith(None),
            { myAccounts, portfolioValue ->
                val portfolioValueEntity = portfolioValue.toNullable()
                // sortedBy is stable, so accounts with equal order keep repository order; for
                // example, orders 2, 0, 1 come out as wallets in order 0, 1, 2.
                val myWallets = myAccounts
                    .sortedBy { it.order }
                    .map { it.addressName to it.valueEntity }
                // True if at least one of my accounts has the Dalledor mobile wallet provider.
                val dalledorWalletExist = myAccounts.any { it.provider == MobileWalletProvider.Dalledor }
                MyWalletsWithSummaryPortfolioEntity(
                    portfolioValueEntity,
                    myWallets,
                    dalledorWalletExist
                )
            }
        ).debounceImmediate(300L, TimeUnit.MILLISECONDS)

    fun observeWatchlistAccounts(): Flowable<List<Pair<AddressName, PortfolioValueEntity?>>> =
        accountRepository.observeWatchlistAccounts()
            .map {
                // Same sort-and-pair step as for my wallets, but no summary total is combined in.
                it
                    .sortedBy { account -> account.order }
                    .map { account -> account.addressName to account.valueEntity }
            }
            .debounceImmediate(300L, TimeUnit.MILLISECONDS)

    fun currencyChangedEvents(): BehaviorRelay<Boolean> = accountRepository.currencyChanged

    fun clearEvents() {
        accountRepository.currencyChanged = BehaviorRelay.create<Boolean>()
    }

    fun getMyAccounts(): List<AddressName> = accountRepository.myAccounts

    fun getDefaultPublicAddress(): AddressName? = accountRepository.getDefaultPublicAddress()
}
