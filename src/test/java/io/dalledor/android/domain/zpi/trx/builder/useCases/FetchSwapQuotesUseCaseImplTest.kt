/*
 * Drives FetchSwapQuotesUseCaseImpl against a hand-written repository that logs which of its
 * methods run and captures the request it is handed. The test then checks that request's fields
 * and the order of the calls. The fake answers every fetch with one result already marked
 * stream-completed and never offers cached quotes, so the use case's first emission is a finished
 * one. A second call uses a chain code built from a namespace and an id instead of a slug, and is
 * expected to fail.
 */
package io.dalledor.android.domain.zpi.trx.builder.useCases

import io.dalledor.android.domain.paymaster.trx.net.PaymasterResponseMapper
import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderRequest
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderResult
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepository
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

// Swap quotes: the amount and slippage the user set reach the quote request unchanged.
class FetchSwapQuotesUseCaseImplTest {

    /**
     * Filled in call order with "clear" and "fetch", so the test can check that clearing the cache
     * happens before the fetch.
     */
    private val calls = mutableListOf<String>()
    /**
     * Holds the request from the latest fetch, which is how the asserts see what the use case
     * built from the input.
     */
    private var request: TrxBuilderRequest? = null
    private val repository = object : TrxBuilderRepository {
        override fun fetchQuotes(trxBuilderRequest: TrxBuilderRequest): Observable<TrxBuilderResult> {
            calls += "fetch"; request = trxBuilderRequest
            // Echoes the request back with isStreamCompleted = true, so blockingFirst returns at
            // once instead of waiting for more stream events.
            return Observable.just(TrxBuilderResult(trxBuilderRequest, isStreamCompleted = true))
        }
        override fun getCachedQuotes(): TrxBuilderResult? = null
        override fun clearQuotes() { calls += "clear" }
    }
    private val useCase = FetchSwapQuotesUseCaseImpl(repository, QuotesEntityMapper(PaymasterResponseMapper()))

    private fun input(chain: ChainCode) = SwapInputEntity(
        inputChain = chain, outputChain = ChainCode.fromChainSlug("base"), from = "0x1",
        inputTokenId = "eth", outputTokenId = "usdc", inputAmount = "0.25", slippage = 0.5
    )

    @Test
    fun `amount and slippage go into the request, a chain without slug is an error`() {
        val quotes = useCase(input(ChainCode.fromChainSlug("ethereum")), clearQuotesCache = true).blockingFirst()
        assertEquals(listOf("clear", "fetch"), calls)
        assertEquals("0.25", request!!.inputAmount)
        assertEquals(0.5, request!!.slippage, 0.0)
        assertEquals("base", request!!.outputChain)
        assertEquals(true, quotes.finished)

        // This chain code has no slug, and the resulting observable is expected to end with an
        // IllegalStateException.
        useCase(input(ChainCode(ChainNamespace.EVM, "1")), false).test().assertError(IllegalStateException::class.java)
    }
}
