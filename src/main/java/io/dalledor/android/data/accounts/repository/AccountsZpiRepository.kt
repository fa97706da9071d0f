/*
 * Declares how wallet holdings are loaded from a remote positions service: grouped token
 * positions, a refresh of the combined all-wallet portfolio, profit-and-loss, portfolio totals and
 * per-address positions. Every call takes a list of addresses, and most also take a provider
 * string and a currency that defaults to Currency.default. Results come back as RxJava Single
 * values, except the portfolio refresh, which is a Completable that reports only success or
 * failure.
 */
package io.dalledor.android.data.accounts.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.data.accounts.net.requests.GroupBy
import io.dalledor.android.data.accounts.net.requests.NftPriceType
import io.dalledor.android.data.accounts.net.response.AddressPositionResponse
import io.dalledor.android.data.accounts.net.response.GroupedPositionsResponse
import io.dalledor.android.data.accounts.net.response.WalletPnLResponse
import io.dalledor.android.data.accounts.net.response.WalletPortfolioResponse
import io.dalledor.data.settings.models.Currency

interface AccountsZpiRepository {
    fun fetchGroupedTokens(
        addresses: List<String>,
        currency: Currency = Currency.default,
        mobileWalletProvider: String,
        chainIds: List<String>? = null,
        assetIds: List<String>? = null,
        groupBy: List<GroupBy>? = null
    ): Single<GroupedPositionsResponse>

    /**
     * Emits no data, only completion or an error, so callers get nothing back from this call
     * itself.
     */
    fun fetchPortfolioPositions(
        addresses: List<String>,
        currency: Currency = Currency.default,
        mobileWalletProvider: String
    ): Completable

    /**
     * Unlike the other methods, currency is a raw string here rather than a Currency value.
     */
    fun getWalletPnL(
        addresses: List<String>,
        currency: String,
        chainSlugs: List<String> = emptyList()
    ): Single<WalletPnLResponse?>

    /**
     * The portfolio and positions results are nullable in this contract.
     */
    fun getWalletPortfolio(
        addresses: List<String>,
        currency: Currency = Currency.default,
        mobileWalletProvider: String,
        nftPriceType: NftPriceType,
        meta: String
    ): Single<WalletPortfolioResponse?>

    fun getWalletPositions(
        addresses: List<String>,
        currency: Currency = Currency.default,
        mobileWalletProvider: String,
        assetIds: List<String>? = null,
        chainSlugs: List<String>? = null
    ): Single<List<AddressPositionResponse>?>
}
