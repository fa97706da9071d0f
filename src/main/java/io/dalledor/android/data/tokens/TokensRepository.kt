/*
 * Declares token data access: the fetch-and-save calls return one-shot Singles, while getFullInfo
 * and observeChart return Flowables that can emit repeatedly.
 */
package io.dalledor.android.data.tokens

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.tokens.db.TokenDb
import io.dalledor.android.data.tokens.db.tables.TokenChartPointDb
import io.dalledor.android.data.tokens.net.responses.CalculatedTokenPnlResponse
import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse
import io.dalledor.data.settings.models.Currency
import javax.inject.Singleton

@Singleton
interface TokensRepository {

    /**
     * The setter's type allows null, so callers may pass null as well as read it back.
     */
    fun getCachedAppPositions(): AppResponse?

    fun setCachedAppPositions(appResponse: AppResponse?)

    /**
     * currency defaults to Currency.default in every method that takes one.
     */
    fun fetchAndSaveFullInfo(
            assetCode: String,
            mobileWalletProvider: String,
            currency: Currency = Currency.default
    ): Single<TokenDb>

    fun getFullInfo(tokenId: String): Flowable<TokenDb>

    /**
     * Chart points are requested per period value and address list; observeChart reads them back
     * by tokenId and the same period value.
     */
    fun fetchAndSaveChart(
            assetCode: String,
            periodApiValue: String,
            accountAddressList: List<String>,
            mobileWalletProvider: String,
            currency: Currency = Currency.default
    ): Single<List<TokenChartPointDb>>

    fun observeChart(
            tokenId: String,
            periodApiValue: String
    ): Flowable<List<TokenChartPointDb>>

    /**
     * Unlike the fetch-and-save calls, fetchDetails and calculatePnl return network response types
     * rather than database rows.
     */
    fun fetchDetails(
            accountAddressList: List<String>,
            assetCode: String,
            mobileWalletProvider: String,
            currency: Currency = Currency.default
    ): Single<TokenDetailsResponse>

    fun calculatePnl(
        assetCode: String,
        addressList: List<String>,
        mobileWalletProvider: String,
        currency: Currency = Currency.default
    ): Single<CalculatedTokenPnlResponse>
}
