/*
 * Turns remote position queries into RxJava results and, for the all-wallet portfolio, into stored
 * rows. The grouped-position calls unwrap their response envelope with getOrThrow, while the PnL,
 * portfolio and positions calls check the HTTP status themselves. For a request with exactly one
 * address, the portfolio and positions calls use a shared helper to parse the error body. If it
 * names NOT_TRACKABLE_ADDRESS_ERROR, they return an empty result instead of failing. The refresh
 * path maps the response first, then deletes every PORTFOLIO row, then inserts the new token and
 * DeFi rows.
 */
package io.dalledor.android.data.accounts.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.data.accounts.db.AggregatedAccountDefiPositionDb
import io.dalledor.android.data.accounts.db.AggregatedAccountTokenPositionDb
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.accounts.mappers.mapToAggregatedDb
import io.dalledor.android.data.accounts.mappers.mapToDbs
import io.dalledor.android.data.accounts.net.AccountsZpiService
import io.dalledor.android.data.accounts.net.requests.GetGroupedPositionsRequest
import io.dalledor.android.data.accounts.net.requests.GetWalletPortfolioRequest
import io.dalledor.android.data.accounts.net.requests.GetWalletPositionsRequest
import io.dalledor.android.data.accounts.net.requests.GroupBy
import io.dalledor.android.data.accounts.net.requests.NftPriceType
import io.dalledor.android.data.accounts.net.requests.WalletPnLRequest
import io.dalledor.android.data.accounts.net.response.AddressPositionResponse
import io.dalledor.android.data.accounts.net.response.GroupedPositionsResponse
import io.dalledor.android.data.accounts.net.response.WalletPnLResponse
import io.dalledor.android.data.accounts.net.response.WalletPortfolioResponse
import io.dalledor.android.data.zpi.net.response.ZpiGenericResponse
import io.dalledor.android.data.zpi.net.response.getOrThrow
import io.dalledor.data.settings.models.Currency
import okhttp3.ResponseBody
import javax.inject.Inject

class AccountsZpiRepositoryImpl @Inject constructor(
    private val api: AccountsZpiService,
    private val accountPositionDao: AccountPositionDao
) : AccountsZpiRepository {

    /**
     * Parses the error body as a generic envelope and reports whether any error detail contains
     * NOT_TRACKABLE_ADDRESS_ERROR. A null error list or a null detail counts as no match. Calling
     * string() consumes the OkHttp body, so each response can be checked only once.
     */
    private fun isContainsNotTrackableAddressError(errorResponseBody: ResponseBody?): Boolean {
        val gson = Gson()
        val errorResponse: ZpiGenericResponse<*> = gson.fromJson(
            errorResponseBody?.string(),
            object : TypeToken<ZpiGenericResponse<*>>() {}.type
        )
        return errorResponse.errors?.any { it.detail?.contains(NOT_TRACKABLE_ADDRESS_ERROR) == true } == true
    }

    override fun fetchGroupedTokens(
        addresses: List<String>,
        currency: Currency,
        mobileWalletProvider: String,
        chainIds: List<String>?,
        assetIds: List<String>?,
        groupBy: List<GroupBy>?
    ): Single<GroupedPositionsResponse> {
        // retry(3) resubscribes up to three more times after an upstream error, so one call can
        // send up to four requests. The map comes after retry, so an exception from getOrThrow is
        // passed on and not retried.
        return api.getGroupedPositions(
            mobileWalletProvider = mobileWalletProvider,
            request = GetGroupedPositionsRequest(addresses, currency.title, chainIds, assetIds, groupBy)
        ).retry(3).map { response -> response.getOrThrow() }
    }

    override fun fetchPortfolioPositions(
        addresses: List<String>,
        currency: Currency,
        mobileWalletProvider: String
    ): Completable {
        // Grouping is fixed to positions and apps, so the response fills both lists mapped below.
        // Chain and asset filters are left to the request's defaults.
        return api.getGroupedPositions(
            mobileWalletProvider = mobileWalletProvider,
            request = GetGroupedPositionsRequest(
                addresses = addresses,
                currency = currency.title,
                groupBy = listOf(GroupBy.BY_POSITION, GroupBy.BY_APP),
            )
        ).flatMapCompletable { response ->
            val data = response.getOrThrow()
            // Plain positions are mapped with null as the second argument. Each app expands into
            // one DeFi position plus its own token positions and implementations.
            val tokens = data.positions.map { it.mapToAggregatedDb(PORTFOLIO, null) }
            val defi = data.apps.map { it.mapToDbs(PORTFOLIO) }
            // All mapping happens before these deletes, so if mapping throws, the old PORTFOLIO
            // snapshot stays in place. Once the deletes run, the inserts below replace it.
            accountPositionDao.deleteAllTokenPositions(PORTFOLIO)
            accountPositionDao.deleteAllDefiPositions(PORTFOLIO)

            // Token rows from plain positions and from apps go through the same insert calls. Each
            // position list is inserted before its implementations.
            accountPositionDao.insertTokenPositions(tokens.map(AggregatedAccountTokenPositionDb::position))
            accountPositionDao.insertTokenImplementations(tokens.flatMap(AggregatedAccountTokenPositionDb::implementations))

            accountPositionDao.insertDefiPositions(defi.map(AggregatedAccountDefiPositionDb::defiPosition))
            accountPositionDao.insertTokenPositions(defi.flatMap(AggregatedAccountDefiPositionDb::tokenPositions))
            accountPositionDao.insertTokenImplementations(defi.flatMap(AggregatedAccountDefiPositionDb::tokenImplementations))

            // All the database work happens inside this lambda, so the returned Completable only
            // signals that it finished.
            Completable.complete()
        }
    }

    override fun getWalletPnL(
        addresses: List<String>,
        currency: String,
        chainSlugs: List<String>
    ): Single<WalletPnLResponse?> =
        api.getWalletPnL(
            WalletPnLRequest(addresses, currency)
        ).map { response ->
            if (response.isSuccessful) {
                // Any 2xx status counts as success, but a missing body or a null value becomes an
                // error, even though the return type allows null.
                response.body()?.value ?: throw IllegalStateException("Empty wallet PnL response")
            } else {
                // Any status outside 200 to 299 fails, and the code appears in the message: for
                // example, a 404 gives "Wallet PnL request failed with status 404".
                throw RuntimeException("Wallet PnL request failed with status ${response.code()}")
            }
        }

    override fun getWalletPortfolio(
        addresses: List<String>,
        currency: Currency,
        mobileWalletProvider: String,
        nftPriceType: NftPriceType,
        meta: String
    ): Single<WalletPortfolioResponse?> =
        api.getWalletPortfolio(
            mobileWalletProvider = mobileWalletProvider,
            request = GetWalletPortfolioRequest(
                addresses = addresses,
                currency = currency.title,
                nftPriceType = nftPriceType.value,
                meta = meta
            )
        ).map { response ->
            if (response.isSuccessful) {
                // A successful response with an empty body yields an empty portfolio.
                response.body()?.value ?: WalletPortfolioResponse()
            } else if (addresses.size == 1 && isContainsNotTrackableAddressError(response.errorBody())) {
                // Only a request with exactly one address falls back to an empty portfolio. With
                // two or more addresses, the same error still fails the Single.
                WalletPortfolioResponse()
            } else {
                throw RuntimeException()
            }
        }

    override fun getWalletPositions(
        addresses: List<String>,
        currency: Currency,
        mobileWalletProvider: String,
        assetIds: List<String>?,
        chainSlugs: List<String>?
    ): Single<List<AddressPositionResponse>?> =
        api.getWalletPositions(
            mobileWalletProvider = mobileWalletProvider,
            request = GetWalletPositionsRequest(
                addresses = addresses,
                currency = currency.title,
                assetIds = assetIds,
                chainSlugs = chainSlugs,
            )
        ).map { response ->
            if (response.isSuccessful) {
                // A successful response with an empty body gives an empty list, the same value as
                // the not-trackable fallback below.
                response.body()?.value ?: listOf()
            } else if (addresses.size == 1 && isContainsNotTrackableAddressError(response.errorBody())) {
                // As in getWalletPortfolio, this fallback applies only when exactly one address
                // was requested.
                listOf()
            } else {
                throw RuntimeException()
            }
        }
}
