/*
 * Token data is served from the remote service and from local DAOs. Each fetch method builds a
 * request with the currency title, retries the call, checks the response for failure and unwraps
 * its data. The two fetchAndSave methods then write the result through the DAOs. The observe and
 * getFullInfo methods read from those same DAOs. A separate in-memory slot holds one AppResponse
 * between calls.
 */
package io.dalledor.android.data.tokens

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.tokens.db.TokenDb
import io.dalledor.android.data.tokens.db.daos.TokenChartDao
import io.dalledor.android.data.tokens.db.daos.TokenDao
import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb
import io.dalledor.android.data.tokens.mappers.TokenChartResponseMapper
import io.dalledor.android.data.tokens.mappers.TokenFullInfoResponseMapper
import io.dalledor.android.data.tokens.net.TokensZpiService
import io.dalledor.android.data.tokens.net.requests.CalculateTokenPnlRequest
import io.dalledor.android.data.tokens.net.requests.GeTokenChartRequest
import io.dalledor.android.data.tokens.net.requests.GetTokenDetailsRequest
import io.dalledor.android.data.tokens.net.requests.GroupBy
import io.dalledor.android.data.tokens.net.responses.CalculatedTokenPnlResponse
import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse
import io.dalledor.android.data.zpi.net.response.throwOnFailure
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class TokensRepositoryImpl @Inject constructor(
    private val api: TokensZpiService,
    private val tokenDao: TokenDao,
    private val tokenChartDao: TokenChartDao,
) : TokensRepository {

    /**
     * Kept only in this instance's memory; it stays null until setCachedAppPositions stores a
     * value, and passing null clears it.
     */
    private var cachedAppPositions: AppResponse? = null

    override fun fetchDetails(
        accountAddressList: List<String>,
        assetCode: String,
        mobileWalletProvider: String,
        currency: Currency,
    ): Single<TokenDetailsResponse> {
        // With two or more addresses, every GroupBy value is requested so the response is grouped
        // by each of them; with one address or none, an empty list is sent.
        val groupBy = if (accountAddressList.size > 1) {
            GroupBy.entries
        } else {
            emptyList()
        }
        // retry(3L) resubscribes up to three times, so there are at most four attempts. It sits
        // before map, so a failure thrown by throwOnFailure is not retried.
        return api.getDetails(
            mobileWalletProvider, GetTokenDetailsRequest(
                accountAddressList = accountAddressList,
                currency = currency.title,
                assetCode = assetCode,
                groupBy = groupBy,
            )
        ).retry(3L)
            .map { response ->
                response.throwOnFailure(true)
                // Once the failure check passes, data is asserted non-null; a null value throws
                // inside map and fails the Single.
                response.data!!
            }
    }

    override fun calculatePnl(
        assetCode: String,
        addressList: List<String>,
        mobileWalletProvider: String,
        currency: Currency,
    ): Single<CalculatedTokenPnlResponse> {
        // Uses the same retry-then-unwrap pattern as fetchDetails, but sends the address list with
        // no grouping.
        return api.calculatePnl(
            mobileWalletProvider = mobileWalletProvider,
            request = CalculateTokenPnlRequest(
                assetCode = assetCode,
                addressList = addressList,
                currency = currency.title,
            )
        ).retry(3L)
            .map { response ->
                response.throwOnFailure(true)
                response.data!!
            }
    }

    override fun getCachedAppPositions(): AppResponse? = cachedAppPositions

    override fun setCachedAppPositions(cachedAppPositions: AppResponse?) {
        this.cachedAppPositions = cachedAppPositions
    }

    /**
     * Reads only the local DAO and never calls the network; it shows data written by
     * fetchAndSaveFullInfo.
     */
    override fun getFullInfo(tokenId: String): Flowable<TokenDb> =
        tokenDao.getToken(tokenId)

    override fun observeChart(tokenId: String, periodApiValue: String): Flowable<List<TokenChartPointDb>> =
        tokenChartDao.getChartPoints(tokenId, periodApiValue)

    override fun fetchAndSaveChart(
        assetCode: String,
        periodApiValue: String,
        accountAddressList: List<String>,
        mobileWalletProvider: String,
        currency: Currency,
    ): Single<List<TokenChartPointDb>> =
        api.getChart(
            mobileWalletProvider = mobileWalletProvider,
            request = GeTokenChartRequest(
                assetCode = assetCode,
                currency = currency.title,
                periodApiValue = periodApiValue,
                addressList = accountAddressList,
            )
        )
            .retry(3L)
            .map { response ->
                response.throwOnFailure(true)
                val data = response.data!!
                // Points are keyed by assetCode and periodApiValue, the same pair used for the
                // delete below, so observeChart sees them when its tokenId equals this assetCode.
                val dbList = with(TokenChartResponseMapper) { data.mapToDbs(
                    assetCode, periodApiValue
                ) }
                // Replace the stored points for this token and period
                tokenChartDao.deleteChartPoints(assetCode, periodApiValue)
                // The insert runs only after the delete and inside map, so nothing is stored when
                // the response failed. The same list is also returned to the caller.
                tokenChartDao.insertChartPoints(dbList)
                dbList
            }

    override fun fetchAndSaveFullInfo(
        assetCode: String,
        mobileWalletProvider: String,
        currency: Currency,
    ): Single<TokenDb> =
        api.getFullInfo(
            mobileWalletProvider = mobileWalletProvider,
            fungibleId = assetCode,
            currency = currency.title,
        )
            .retry(3L)
            .map { response ->
                response.throwOnFailure(true)
                // The mapped TokenDb is stored and then emitted unchanged; a failed response stops
                // the chain before anything is written.
                with(TokenFullInfoResponseMapper) { response.data!!.mapToDb() }.also { tokenDb ->
                    tokenDao.insertToken(tokenDb)
                }
            }
}
