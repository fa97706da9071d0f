/*
 * Declares the GET endpoints of the swap transaction builder: a full transaction for a swap, a
 * single quote, a list of quotes across chains, and the token lists used to pick swap pairs.
 * Retrofit generates the implementation from the annotations. Each call returns an RxJava Single
 * that emits the parsed response once or fails with the request error. Retrofit leaves a query
 * parameter out of the URL when its value is null, so each nullable argument below is optional on
 * the wire.
 */
package io.dalledor.android.core.defi.net

import io.reactivex.Single
import io.dalledor.android.core.data.model.net.response.AssetsSwapStreamResponse
import io.dalledor.android.core.defi.models.net.FullTransactionDataResponse
import io.dalledor.android.core.defi.models.net.TransactionDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionBuilderApiService {
    /**
     * Takes the same parameters as quote but returns FullTransactionDataResponse rather than
     * TransactionDataResponse.
     */
    @GET("swap/transact")
    fun swap(
        @Query("input_token") inputToken: String?,
        @Query("output_token") outputToken: String?,
        @Query("amount") amount: String?,
        @Query("amount_type") amountType: Long,
        @Query("slippage") slippage: Double,
        @Query("from") from: String?,
        @Query("account") account: String?,
        @Query("gas_price") gasPrice: String?,
        @Query("source_id") sourceId: String?,
        @Query("chain_id") chainId: String?
    ): Single<FullTransactionDataResponse>

    @GET("swap/quote")
    fun quote(
        @Query("input_token") inputToken: String?,
        @Query("output_token") outputToken: String?,
        @Query("amount") amount: String?,
        @Query("amount_type") amountType: Long,
        @Query("slippage") slippage: Double,
        @Query("from") from: String?,
        @Query("account") account: String?,
        @Query("gas_price") gasPrice: String?,
        @Query("source_id") sourceId: String?,
        @Query("chain_id") chainId: String?,
    ): Single<TransactionDataResponse>

    /**
     * The Kotlin parameter amount is sent as input_amount, next to a separate output_amount.
     * Unlike swap and quote there is no source_id, and output_chain, to and sort are added.
     */
    @GET("v2/swap/list")
    fun quoteList(
        @Query("input_token") inputToken: String?,
        @Query("output_token") outputToken: String?,
        @Query("input_amount") amount: String?,
        @Query("output_amount") outputAmount: String?,
        @Query("amount_type") amountType: Long,
        @Query("slippage") slippage: Double,
        @Query("from") from: String?,
        @Query("account") account: String?,
        @Query("gas_price") gasPrice: String?,
        @Query("chain_id") chainId: String?,
        @Query("output_chain") outputChain: String?,
        @Query("to") to: String?,
        @Query("sort") sort: String?
    ): Single<List<TransactionDataResponse>>

    /**
     * inputChainId goes out as chain_id and may be dropped when null, while outputChainId and
     * direction are non-null and so always sent.
     */
    @GET("swap/tokens")
    fun getSwapTokens(
        @Query("chain_id") inputChainId: String?,
        @Query("output_chain_id") outputChainId: String,
        @Query("direction") direction: String,
    ): Single<AssetsSwapStreamResponse>

    /**
     * Sends a chain slug under the key chain, not the numeric chain_id used by the other calls.
     */
    @GET("swap/popularTokens")
    fun getPopularTokens(
        @Query("chain") inputChainSlug: String?
    ): Single<AssetsSwapStreamResponse>
}
