/*
 * Reads the stored currency name and switches the app to a new currency. saveCurrency first
 * cancels portfolio requests and drops the mandatory asset price subscription. It then clears the
 * cached update state of five managers and sets the process-wide Currency.default. Finally it
 * resubscribes to prices, signals three currency-change relays, and returns the repository's save
 * call.
 */
package io.dalledor.android.core.domain.interactor

import io.reactivex.Observable
import io.dalledor.android.core.data.model.BalanceUpdatesManager
import io.dalledor.android.core.data.model.ExploreUpdatesManager
import io.dalledor.android.core.data.model.FavoritesUpdatesManager
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class CurrencyInteractor @Inject constructor(
    private val repository: AccountRepository,
    private val exploreRepository: ExploreRepository,
) {

    fun getSelectedCurrency(): String {
        return repository.getNameCurrency()
    }

    fun saveCurrency(currency: Currency): Observable<String> {
        repository.cancelPortfolioRequestForAll()
        exploreRepository.unsubscribeFromMandatoryAssetPrices()

        // Compares the current default's name with the new currency's title, so picking the same
        // one keeps the existing update state.
        if (Currency.default.name != currency.title) {
            WalletUpdatesManager.resetUpdateState()

            BalanceUpdatesManager.resetUpdateState()

            HistoryUpdatesManager.resetUpdateState()

            FavoritesUpdatesManager.resetUpdateState()

            ExploreUpdatesManager.resetUpdateState()
        }
        // Setting the default before resubscribing means the new price subscription and the relay
        // listeners already see the new currency.
        Currency.default = currency

        exploreRepository.subscribeToMandatoryAssetPrices()
        repository.currencyMarketChanged.accept(true)
        repository.currencyExploreChanged.accept(true)
        repository.currencyChanged.accept(true)
        return repository.saveCurrency(RequestMeta.CHANGE_CURRENCY, currency.title)
    }
}
