/*
 * Builds a stream of active accounts enriched with a display name, an avatar URL and a portfolio
 * value. invoke fetches account activities, keeps only the active ones, and switches to
 * observeActiveAccountsInfo. That method merges a wallet metadata stream and a portfolio stream
 * with combineLatest. Each source starts with an empty list, so a first result appears at once and
 * is re-sent as data arrives. Timeouts and failures turn into empty or unenriched lists instead of
 * errors.
 */
package io.dalledor.android.domain.accounts.usecases

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.useCase.GetWalletsShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.zpi.net.response.meta.WalletMetaData
import io.dalledor.android.domain.accounts.models.PortfolioShortEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FetchActiveAccountsInfoUseCaseImpl @Inject constructor(
    private val fetchActiveAccountsUseCase: AccountsUseCases.FetchActiveAccountsUseCase,
    private val fetchPortfolioShortUseCase: AccountsUseCases.FetchPortfoliosShortUseCase,
    private val fetchWalletMetadataUseCase: GetWalletsShortMetadataAndSaveToDbIfNeededUseCase,
) : AccountsUseCases.FetchActiveAccountsInfo {

    override fun invoke(
        addresses: List<String>,
        meta: RequestMeta,
        startWithFallBack: Boolean,
    ): Observable<List<AccountActivityEntity>> {
        val observable =
            fetchActiveAccountsUseCase(addresses).toObservable().subscribeOn(Schedulers.io())
        // The fallback empty list reaches switchMap as Observable.just(emptyList()), so
        // subscribers get an empty result before the fetch completes.
        val source = if (startWithFallBack) {
            observable.startWith(emptyList<AccountActivityEntity>())
        } else {
            observable
        }
        return source
            .timeout(15L, TimeUnit.SECONDS)
            .onErrorReturnItem(emptyList())
            .switchMap {
                val activeAccounts = it.filter { account -> account.isActive }
                if (activeAccounts.isNotEmpty()) {
                    observeActiveAccountsInfo(activeAccounts, meta)
                } else {
                    Observable.just(emptyList())
                }
            }
    }

    private fun observeActiveAccountsInfo(
        activeAccounts: List<AccountActivityEntity>,
        meta: RequestMeta,
    ): Observable<List<AccountActivityEntity>> {
        val activeAddresses = activeAccounts.map { it.address }
        val shortWalletsObservable = observeWalletShortMetadata(activeAddresses)
        // Any portfolio failure becomes an empty list, so the accounts keep no value instead of
        // the combined stream failing.
        val list = fetchPortfolioShortUseCase(activeAddresses, meta).toObservable()
            .startWith(emptyList<PortfolioShortEntity>())
            .onErrorReturnItem(emptyList())
        // The first combined emission has both lists empty. Each account is then copied with a
        // null portfolioValue and avatarUrl and its own displayName.
        return Observable.combineLatest(shortWalletsObservable, list) { wallets, portfolios ->
            activeAccounts.map { account ->
                val wallet = wallets.firstOrNull { wallet ->
                    wallet.address == account.address
                }
                // The first identity handle wins; with no wallet or identities, the existing
                // displayName is kept.
                val handle = wallet?.identities?.firstOrNull()?.handle ?: account.displayName
                val imagePreviewUrl = wallet?.avatar?.metaData?.content?.imagePreviewUrl
                val active = portfolios.firstOrNull { it.address == account.address }
                account.copy(
                    portfolioValue = active?.value,
                    avatarUrl = imagePreviewUrl,
                    displayName = handle
                )
            }
        }
            .startWith(activeAccounts)
            .timeout(10L, TimeUnit.SECONDS)
            .onErrorReturn {
                // This runs after 10 seconds without an emission or after an error. It emits the
                // plain accounts with a null portfolioValue replaced by 0.0.
                activeAccounts.map { account ->
                    account.copy(portfolioValue = account.portfolioValue ?: 0.0)
                }
            }
    }

    /**
     * Metadata is fetched without saving to the database. Errors give an empty list, and the empty
     * start value keeps combineLatest from waiting.
     */
    private fun observeWalletShortMetadata(activeAddresses: List<String>): Observable<List<WalletMetaData>> {
        return fetchWalletMetadataUseCase(activeAddresses, saveToDb = false)
            .onErrorReturnItem(emptyList())
            .toObservable()
            .startWith(emptyList<WalletMetaData>())
    }
}
