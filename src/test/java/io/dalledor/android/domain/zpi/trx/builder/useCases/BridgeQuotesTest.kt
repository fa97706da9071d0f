package io.dalledor.android.domain.zpi.trx.builder.useCases

import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.di.module.NetModule
import io.dalledor.android.domain.gas.net.api.ChainGasPricesZpiService
import io.dalledor.android.domain.paymaster.trx.net.PaymasterResponseMapper
import io.dalledor.android.domain.zpi.trx.builder.mapper.QuotesEntityMapper
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.net.ZpiTrxBuilderV2Api
import io.dalledor.android.domain.zpi.trx.builder.net.models.SwapStreamEventMapper
import io.dalledor.android.domain.zpi.trx.builder.repository.TrxBuilderRepositoryImpl
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.converters.toGwei
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.LocalServers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

// Bridging across chains: a bridge request from Ethereum to Arbitrum is quoted by the
// backend's quote stream; the app's quote carries the transaction to send on the input chain, the
// bridge fee and the amount paid out on the other chain.
class BridgeQuotesTest {

    private val lusd = "0xd011a40000000000000000000000000000000001"
    private val me = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"

    private fun quotes(input: SwapInputEntity): List<QuoteEntity> = quotes { input }

    /** The quotes for the input that [input] makes with the backend's services (as the app's screens make it). */
    private fun quotes(input: (Retrofit) -> SwapInputEntity): List<QuoteEntity> =
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            val gson = NetModule().provideGson()
            val retrofit = Retrofit.Builder().baseUrl(servers.httpUrl + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
            val useCase = FetchSwapQuotesUseCaseImpl(
                TrxBuilderRepositoryImpl(retrofit.create(ZpiTrxBuilderV2Api::class.java), SwapStreamEventMapper(gson)),
                QuotesEntityMapper(PaymasterResponseMapper()),
            )
            useCase(input(retrofit), clearQuotesCache = true).filter { it.finished }.timeout(20, TimeUnit.SECONDS).blockingFirst().quoteEntities
        }

    @Test
    fun `a bridge quote pays out on the other chain less the bridge fee`() {
        val input = SwapInputEntity(
            inputChain = ChainCode.fromChainSlug("ethereum"), outputChain = ChainCode.fromChainSlug("arbitrum"),
            from = me, inputTokenId = lusd, outputTokenId = lusd, inputAmount = "50", slippage = 1.0,
        )
        val quote = quotes(input).single()
        assertNull(quote.error)
        assertEquals("ethereum", quote.chainSlug)
        assertNotNull(quote.transactionSwap)
        assertEquals(49.95, quote.outputAmount.quantity.toDouble(), 0.0001)
        assertTrue(quote.bridgeFeeEntity!!.amount.quantity.toDouble() > 0.0)
    }

    // Swap: the pair a swap opens with from all networks (BaseRepository.tokenToExchange: ETH and
    // the dollar token it names) is quoted at the market's rate, less the router's fee.
    @Test
    fun `a swap quote of the default pair follows the market price`() {
        val (eth, usdc) = BaseRepository.tokenToExchange
        val input = SwapInputEntity(
            inputChain = ChainCode.fromChainSlug("ethereum"), outputChain = null,
            from = me, inputTokenId = eth, outputTokenId = usdc, inputAmount = "0.1", slippage = 1.0,
        )
        val quote = quotes(input).single()
        assertNull(quote.error)
        assertNull(quote.transactionApprove)
        assertEquals(299.1, quote.outputAmount.quantity.toDouble(), 0.1)
    }

    // Swap review: the quote's network fee is its gas at the gas service's price, which the app sends with the
    // request (in gwei, as QuoteComponent takes it from the Fast level) and the Trade sheet prices the same gas at.
    @Test
    fun `a swap quote's network fee is its gas at the gas service's price`() {
        val (eth, usdc) = BaseRepository.tokenToExchange
        lateinit var fast: GasPriceEntity
        val quote = quotes { retrofit ->
            val level = retrofit.create(ChainGasPricesZpiService::class.java).getGasPricesV1("ethereum").blockingGet().data!!.fast!!.eip1559!!
            fast = GasPriceEntity.EIP1559(level.baseFee!!, level.priorityFee!!, level.maxFee!!)
            SwapInputEntity(
                inputChain = ChainCode.fromChainSlug("ethereum"), outputChain = null, from = me, inputTokenId = eth, outputTokenId = usdc,
                inputAmount = "0.1", slippage = 1.0, maxPriorityFee = fast.eipPriorityFee?.toGwei(), maxFee = fast.eipMaxFee?.toGwei(),
            )
        }.single()
        val gas = (quote.transactionSwap as RawEthTransactionData).gasLong
        assertEquals(BigDecimal(gas * fast.minFee).movePointLeft(18).stripTrailingZeros(), BigDecimal(quote.networkFeeSwapEntity!!.amount.quantity))
    }
}

