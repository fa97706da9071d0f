/*
 * Declares the token domain's use-case contracts as nested interfaces and bundles one injected
 * implementation of each into a single class, so a caller needs only this one dependency. Dagger
 * hands each implementation over wrapped in dagger.Lazy, and each property delegates to its Lazy
 * through the imported getValue operator; dagger.Lazy has no getValue of its own, so these `by`
 * clauses compile only because of that import. Most fetch contracts return Rx Completable, Single
 * or Flowable, the observe contracts return Flowable, and the rest answer synchronously.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.di.getValue
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsEntity
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.domain.tokens.models.HotInPortfolioTokenEntity
import io.dalledor.android.domain.tokens.models.TokenEntity
import kotlin.Pair
import javax.inject.Inject

// Groups all token-related use cases; each one is resolved lazily on first access.
class TokensUseCases @Inject constructor(
    _fetchTokenDetailsUseCase: dagger.Lazy<FetchTokenDetailsUseCase>,
    _getAppPositionsFromMemoryUseCase: dagger.Lazy<GetAppPositionsFromMemoryUseCase>,
    _storeAppPositionsInMemoryUseCase: dagger.Lazy<StoreAppPositionsInMemoryUseCase>,
    _isTokenAddedToFavouritesUseCase: dagger.Lazy<IsTokenAddedToFavouritesUseCase>,
    _fetchTokenFullInfoUseCase: dagger.Lazy<FetchTokenFullInfoUseCase>,
    _fetchTokenChartUseCase: dagger.Lazy<FetchTokenChartUseCase>,
    _fetchAccountTokenHoldingsWithPnlUseCase: dagger.Lazy<FetchAccountTokenHoldingsWithPnlUseCase>,
    _fetchAllAccountsTokenHoldingsUseCase: dagger.Lazy<FetchAccountsTokenHoldingsUseCase>,
    _toggleTokenFavoriteStateUseCase: dagger.Lazy<ToggleTokenFavoriteStateUseCase>,
    _getTokenAddressPositionWithBiggestBalanceUseCase: dagger.Lazy<GetTokenAddressPositionWithBiggestBalanceUseCase>,
    _observeTokenUseCase: dagger.Lazy<ObserveTokenUseCase>,
    _observeTokenChartUseCase: dagger.Lazy<ObserveTokenChartUseCase>,
    _observeHotInPortfolioTokensUseCase: dagger.Lazy<ObserveHotInPortfolioTokensUseCase>,
    _getHotInPortfolioTokensCountUseCase: dagger.Lazy<GetHotInPortfolioTokensCountUseCase>,
    _fetchAccountPositionsUseCase: dagger.Lazy<FetchAccountPositionsUseCase>,
    _trackTokenDetailsScreenUseCase: dagger.Lazy<TrackTokenDetailsScreenUseCase>,
    _fetchAllLegacyAddressPositionsUseCase: dagger.Lazy<FetchAllLegacyAddressPositionsUseCase>,
) {
    // Fetches token details using the token ID
    val fetchTokenDetailsUseCase: FetchTokenDetailsUseCase by _fetchTokenDetailsUseCase
    // Returns app positions kept in memory
    val getAppPositionsFromMemoryUseCase: GetAppPositionsFromMemoryUseCase by _getAppPositionsFromMemoryUseCase
    // Stores app positions in memory
    val storeAppPositionsInMemoryUseCase: StoreAppPositionsInMemoryUseCase by _storeAppPositionsInMemoryUseCase
    // Tells if the token is added to the favourites
    val isTokenAddedToFavouritesUseCase: IsTokenAddedToFavouritesUseCase by _isTokenAddedToFavouritesUseCase
    // Fetches full information about the token using the token ID
    val fetchTokenFullInfoUseCase: FetchTokenFullInfoUseCase by _fetchTokenFullInfoUseCase
    // Fetches chart data using the token ID | The return type is Rxjava completable
    val fetchTokenChartUseCase: FetchTokenChartUseCase by _fetchTokenChartUseCase
    //Fetches the token holdings with PnL for the given accounts
    val fetchAccountTokenHoldingsWithPnlUseCase: FetchAccountTokenHoldingsWithPnlUseCase by _fetchAccountTokenHoldingsWithPnlUseCase
    /**
     * Backed by the constructor parameter _fetchAllAccountsTokenHoldingsUseCase, whose name
     * differs from this property's.
     */
    val fetchAccountsTokenHoldingsUseCase: FetchAccountsTokenHoldingsUseCase by _fetchAllAccountsTokenHoldingsUseCase
    // Toggles token favorite state
    val toggleTokenFavoriteStateUseCase: ToggleTokenFavoriteStateUseCase by _toggleTokenFavoriteStateUseCase
    // Returns the address position with the biggest balance for the given account and token
    val getTokenAddressPositionWithBiggestBalanceUseCase: GetTokenAddressPositionWithBiggestBalanceUseCase by _getTokenAddressPositionWithBiggestBalanceUseCase
    /**
     * These seven properties are delegated in the same way as the commented ones above.
     */
    val observeTokenUseCase: ObserveTokenUseCase by _observeTokenUseCase
    val observeTokenChartUseCase: ObserveTokenChartUseCase by _observeTokenChartUseCase
    val observeHotInPortfolioTokensUseCase: ObserveHotInPortfolioTokensUseCase by _observeHotInPortfolioTokensUseCase
    val getHotInPortfolioTokensCountUseCase: GetHotInPortfolioTokensCountUseCase by _getHotInPortfolioTokensCountUseCase
    val fetchAccountPositionsUseCase: FetchAccountPositionsUseCase by _fetchAccountPositionsUseCase
    val trackTokenDetailsScreenUseCase: TrackTokenDetailsScreenUseCase by _trackTokenDetailsScreenUseCase
    val fetchAllLegacyAddressPositionsUseCase: FetchAllLegacyAddressPositionsUseCase by _fetchAllLegacyAddressPositionsUseCase
    /**
     * The Flowable may emit more than one pair. This contract does not fix what the Boolean in
     * each pair means, so callers must take it from the implementing class.
     */
    interface FetchTokenDetailsUseCase {
        fun invoke(
            tokenId: String,
            accountAddressList: List<String>,
            accountProviderAnalyticName: String?,
        ): Flowable<Pair<Boolean, TokenDetailsResponse>>
    }

    interface GetAppPositionsFromMemoryUseCase {
        /**
         * A null result must be handled by the caller.
         */
        fun invoke(): AppResponse?
    }

    interface StoreAppPositionsInMemoryUseCase {
        /**
         * The parameter is non-null, so this method cannot store null.
         */
        fun invoke(appPositions: AppResponse)
    }

    interface IsTokenAddedToFavouritesUseCase {
        /**
         * Declared as an operator, so callers can write isTokenAddedToFavouritesUseCase(tokenId).
         */
        operator fun invoke(tokenId: String): Boolean
    }

    interface FetchTokenFullInfoUseCase {
        /**
         * The Completable signals only completion or error, so any data this fetch produces must
         * be read through another method.
         */
        fun invoke(tokenId: String, accountProviderAnalyticName: String?): Completable
    }

    interface FetchTokenChartUseCase {
        /**
         * This also returns a Completable, so the chart points are not returned here.
         * ObserveTokenChartUseCase takes the same tokenId and period and emits point lists.
         */
        fun invoke(
            tokenId: String,
            period: ChartPeriod,
            accountAddressList: List<String>,
            accountProviderAnalyticName: String?,
        ): Completable
    }

    interface FetchAccountTokenHoldingsWithPnlUseCase {
        /**
         * Single emits exactly one entity or one error.
         */
        fun invoke(
            tokenId: String,
            accountAddressList: List<String>,
            accountProviderAnalyticName: String?,
        ): Single<AccountTokenHoldingsWithPnlEntity>
    }

    interface FetchAccountsTokenHoldingsUseCase {
        /**
         * Unlike the fetches above, this one takes AddressName values rather than plain address
         * strings. ignoreError is passed through to the implementation.
         */
        fun invoke(
            tokenId: String,
            ignoreError: Boolean,
            accountList: List<AddressName>,
            accountProviderAnalyticName: String?,
        ): Flowable<List<AccountTokenHoldingsEntity>>
    }

    interface ToggleTokenFavoriteStateUseCase {
        /**
         * Keyed by assetCode, while IsTokenAddedToFavouritesUseCase takes tokenId.
         */
        fun invoke(assetCode: String)
    }

    interface GetTokenAddressPositionWithBiggestBalanceUseCase {
        /**
         * Both parameters are Strings, so swapping accountAddress and tokenId still compiles. The
         * result is null-able.
         */
        fun invoke(accountAddress: String, tokenId: String): AddressPositionDB?
    }

    interface ObserveTokenUseCase {
        /**
         * Operator invoke, so callers can write observeTokenUseCase(tokenId).
         */
        operator fun invoke(tokenId: String): Flowable<TokenEntity>
    }

    interface ObserveTokenChartUseCase {
        /**
         * Each inner List<Number> is one chart entry. The element layout is not typed here.
         */
        fun invoke(tokenId: String, period: ChartPeriod): Flowable<List<List<Number>>>
    }

    interface ObserveHotInPortfolioTokensUseCase {
        fun invoke(): Flowable<List<HotInPortfolioTokenEntity>>
    }

    interface GetHotInPortfolioTokensCountUseCase {
        /**
         * Synchronous, and callable as getHotInPortfolioTokensCountUseCase().
         */
        operator fun invoke(): Int
    }

    interface FetchAccountPositionsUseCase {
        /**
         * accountProviderAnalyticName is non-null here, while the other fetches accept null.
         */
        fun invoke(
            accountAddressList: List<String>,
            accountProviderAnalyticName: String,
        ): Completable
    }

    interface TrackTokenDetailsScreenUseCase {
        /**
         * The default null for previousScreen is declared only in this interface. Kotlin forbids
         * overrides from redeclaring it, so every implementation inherits this default. A returned
         * Disposable may be null.
         */
        fun invoke(assetCode: String, address: String, previousScreen: String? = null): Disposable?
    }

    interface FetchAllLegacyAddressPositionsUseCase {
        /**
         * Returns Unit and is an operator, so a call like fetchAllLegacyAddressPositionsUseCase()
         * gives the caller neither a result nor an error signal.
         */
        operator fun invoke()
    }
}
