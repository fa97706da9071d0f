/*
 * Retries portfolio fetches for accounts whose portfolio value is still null, with a per-address
 * cap on attempts. Callers run init once with a scope, then pass account lists to fetch. The lists
 * go through a shared flow debounced by three seconds, so only the last list of a burst is
 * processed, on the IO dispatcher. Each processed list drops counters for accounts that now have a
 * value and bumps counters for those without. It then asks the repository to fetch while a counter
 * is under the cap, and clear resets every counter.
 */
package io.dalledor.android.domain.accounts.interactor

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each new list within this window restarts the wait.
 */
private const val DELAY_MS = 3000

class FetchPortfolioForAccountsWithoutItInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val networkProvider: NetworkConnectivityProvider,
    private val appDispatchers: AppDispatchers,
) {

    /**
     * Keyed by address; a count stops at maxRetryCount and stays there until the address gets a
     * value or clear runs.
     */
    private var portfolioFetchAddressesRetryCount = ConcurrentHashMap<String, RetryCountInfo>()

    private val accountsFlow =
        MutableSharedFlow<List<Pair<AddressName, PortfolioValueEntity?>>>()

    private var maxRetryCount = 5
    private var requestMeta: RequestMeta = RequestMeta.MY_WALLETS

    fun init(scope: CoroutineScope, requestMeta: RequestMeta, maxRetryCount: Int = 5) {
        this.maxRetryCount = maxRetryCount
        this.requestMeta = requestMeta
        val flow = accountsFlow
            .debounce(DELAY_MS.milliseconds)
            .onEach(::tryToFetchPortfolioValueForAddressesWithoutIt)
        // the work happens in onEach, so the collector itself does nothing
        scope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            flow.collectLatest { }
        }
    }

    /**
     * The flow has no replay, so a list emitted before init starts collecting is dropped.
     */
    suspend fun fetch(accounts: List<Pair<AddressName, PortfolioValueEntity?>>) {
        accountsFlow.emit(accounts)
    }

    fun clear() {
        portfolioFetchAddressesRetryCount.clear()
    }

    private fun tryToFetchPortfolioValueForAddressesWithoutIt(accounts: List<Pair<AddressName, PortfolioValueEntity?>>) {
        val accountsWithoutPortfolio = accounts
            .filter { it.second == null }

        // remove addresses from cache retry counter
        accounts.subtract(accountsWithoutPortfolio.toSet())
            .forEach { portfolioFetchAddressesRetryCount.remove(it.first.address) }

        Timber.d("Failed to load portfolio for the next addresses: ${accountsWithoutPortfolio.joinToString { it.first.address }}")

        // Returning before the counters change means offline passes use up no attempts; the log
        // above still runs.
        if (!networkProvider.hasInternet()) {
            return
        }

        accountsWithoutPortfolio.forEach { (entity, _) ->
            portfolioFetchAddressesRetryCount[entity.address]?.let { card ->
                if (card.retryCount < maxRetryCount) {
                    portfolioFetchAddressesRetryCount[entity.address] =
                        card.copy(retryCount = card.retryCount + 1)
                }
            } ?: run {
                portfolioFetchAddressesRetryCount[entity.address] = RetryCountInfo(
                    address = entity.address,
                    retryCount = 1,
                )
            }
            // With the default cap of 5, counts 1 to 4 trigger a fetch and the pass that sets 5
            // does not, so an address gets four attempts.
            if (getPortfolioRetryCount(entity) < maxRetryCount) {
                accountRepository.fetchAddressPortfolio(requestMeta, entity)
            }
        }
    }

    private fun getPortfolioRetryCount(addressName: AddressName) =
        portfolioFetchAddressesRetryCount[addressName.address]?.retryCount ?: 0
}
