/*
 * Bundles Web3j clients and a Retrofit service into one entry point for token, NFT and swap-list
 * calls on EVM chains. Token allowance and gas estimate calls run on a Web3j client that
 * buildWeb3jFor picks for each chain and caches by RPC URL. NFT reads instead use contract
 * wrappers built on the Web3j passed to initialize, cached by contract address. The encoding
 * helpers only return call data strings, which callers place in their own transactions. Instances
 * come only from initialize, which also builds the HTTP client, the API service and a static gas
 * provider.
 */
package io.dalledor.android.core.defi

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmObject
import io.dalledor.android.core.data.model.contracts.IDalledorGenesisNFT
import io.dalledor.android.core.data.model.net.HttpFailureException
import io.dalledor.android.core.data.model.net.extensions.mapErrorBody
import io.dalledor.android.core.data.model.net.response.AssetsSwapStreamResponse
import io.dalledor.android.core.data.net.ApiTokenInterceptor
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.defi.models.net.TransactionBuilderError
import io.dalledor.android.core.defi.net.TransactionBuilderApiService
import io.dalledor.android.core.defi.utils.estimateGasApprove
import io.dalledor.android.core.defi.utils.getEncodedFunctionAllowance
import io.dalledor.android.core.defi.utils.getEncodedFunctionApprove
import io.dalledor.android.core.defi.utils.getEncodedFunctionTransfer
import io.dalledor.android.domain.chains.model.ChainInfo

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.RemoteCall
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthEstimateGas
import org.web3j.protocol.http.HttpService
import org.web3j.tx.ReadonlyTransactionManager
import org.web3j.tx.gas.ContractGasProvider
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.tx.gas.StaticGasProvider
import org.web3j.utils.Convert
import org.web3j.utils.Numeric

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so initialize is the only way to obtain an instance with its gas
 * provider and API service wired in.
 */
class DefiSdk private constructor(
    private val networkType: NetworkType,
    private val ethereumWeb3j: Web3j,

    @Deprecated("Classic gas provider not used")
    private var gasProvider: ContractGasProvider,
    private val transactionBuilderApiService: TransactionBuilderApiService
) {

    /**
     * Caches Web3j clients by key so each key builds at most one client; buildWeb3jFor keys by RPC
     * URL, while initialize adds one entry under the eth chain's hex id.
     */
    @Deprecated("Left for backwards compatability")
    private val web3jContainer = mutableMapOf<String, Web3j>()
    /**
     * Caches loaded NFT contract wrappers by contract address; createIfNotExists fills it.
     */
    private val nftContracts = mutableMapOf<String, IDalledorGenesisNFT>()

    @Suppress("DEPRECATION")
    private fun buildWeb3jFor(chain: ChainInfo): Web3j {
        return if (web3jContainer.containsKey(chain.bestInternalRpcURL)) {
            web3jContainer[chain.bestInternalRpcURL]!!
        } else {
            // A null RPC URL is never a key in the cache, so it reaches this branch and ends in
            // the IllegalStateException.
            chain.bestInternalRpcURL?.let {
                val web3jInstance = Web3j.build(HttpService(it))
                web3jContainer.set(it, web3jInstance)
                web3jInstance
            } ?: throw IllegalStateException("Chain is not supported")
        }
    }

    /**
     * Nothing runs until subscription; the read-only eth_call and the decoding then happen inside
     * fromCallable, so a failure in either reaches subscribers as onError.
     */
    fun getAllowance(fromAddress: String, spenderAddress: String, tokenAddress: String, chain: ChainInfo): Observable<BigInteger> =
        Observable.fromCallable {
            val function = getEncodedFunctionAllowance(spenderAddress, fromAddress)
            // Only from, to (the token contract) and the encoded call data are set; every other
            // Transaction field is null, and the call reads the latest block.
            val response = buildWeb3jFor(chain).ethCall(
                Transaction(
                    fromAddress,
                    null,
                    null,
                    null,
                    tokenAddress,
                    null,
                    function,
                    null,
                    null,
                    null
                ),
                DefaultBlockParameterName.LATEST
            ).send()
            // Turns the hex return value into a BigInteger; an empty or malformed value makes
            // decodeQuantity throw.
            Numeric.decodeQuantity(response.value)
        }

    /**
     * The RemoteCall is returned unsent, so the caller decides when and on which thread to send
     * it.
     */
    fun estimateGasLimitApprove(fromAddress: String, tokenAddress: String, value: BigInteger, spenderAddress: String, chain: ChainInfo): RemoteCall<EthEstimateGas> {
        return estimateGasApprove(buildWeb3jFor(chain), fromAddress, spenderAddress, value, tokenAddress)
    }

    /**
     * Gives the same result as the two-argument overload below for the same spender and value.
     */
    fun getApproveFunctionEncoded(
        assetCode: String,
        spenderAddress: String,
        value: BigInteger
    ): String {
        return getEncodedFunctionApprove(spenderAddress, value)
    }

    fun getApproveFunctionEncoded(
        spenderAddress: String,
        value: BigInteger
    ): String {
        return getEncodedFunctionApprove(spenderAddress, value)
    }

    fun getTransferFunctionEncoded(fromAddress: String, contractInterface: ContractInterface, spenderAddress: String, value: BigInteger, tokenId: BigInteger? = null, isNativeToken: Boolean): String {
        // For a native token the call data is an empty string, and the value travels on the
        // transaction itself.
        return if (isNativeToken) {
            ""
        } else {
            getEncodedFunctionTransfer(contractInterface, fromAddress, spenderAddress, value, tokenId)
        }
    }

    /**
     * The contract type picks which of the network's NFT contract addresses is queried.
     */
    fun isClaimed(address: String, contractType: NftContractType): RemoteFunctionCall<Boolean> {
        val dalledorGenesisNFTContractAddress = when (contractType) {
            NftContractType.GENESIS -> networkType.dalledorGenesisNFTContractAddress
            NftContractType.DNA -> networkType.dalledorDnaNFTContractAddress
        }
        // The wrapper has to exist before the lookup below, whose non-null assertion relies on it.
        createIfNotExists(dalledorGenesisNFTContractAddress, address)
        return nftContracts[dalledorGenesisNFTContractAddress]!!.claimed(address)
    }

    fun countNftsOnAddress(address: String, contractType: NftContractType): RemoteCall<BigInteger> {
        val dalledorGenesisNFTContractAddress = when (contractType) {
            NftContractType.GENESIS -> networkType.dalledorGenesisNFTContractAddress
            NftContractType.DNA -> networkType.dalledorDnaNFTContractAddress
        }

        createIfNotExists(dalledorGenesisNFTContractAddress, address)
        return nftContracts[dalledorGenesisNFTContractAddress]!!.balanceOf(address)
    }

    /**
     * The read-only transaction manager is built with the address from the first call for each
     * contract, and later calls with other addresses reuse that wrapper.
     */
    private fun createIfNotExists(contractAddress: String, address: String) {
        if (!nftContracts.containsKey(contractAddress)) {
            nftContracts[contractAddress] = IDalledorGenesisNFT.load(contractAddress, ethereumWeb3j, ReadonlyTransactionManager(ethereumWeb3j, address), gasProvider)
        }
    }

    enum class NftContractType {
        GENESIS, DNA
    }

    fun getPopularTokens(
        chainSlug: String
    ): Single<out ResultData<AssetsSwapStreamResponse>> {
        // Success values are wrapped in ResultData.Success, and the second map widens the type so
        // the error branch can return the same Single type.
        return transactionBuilderApiService.getPopularTokens(chainSlug)
            .map { ResultData.Success(it) }
            .map<ResultData<AssetsSwapStreamResponse>> { it }
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException && error.code() >= 400) {
                    // A parsed body becomes an HttpFailureException carrying the status code and
                    // the body text, or "Unknown http error" when the body is null; a body that
                    // fails to map gives an IllegalStateException.
                    return@onErrorResumeNext mapErrorBody(error, TransactionBuilderError::class.java)
                        ?.let {
                            Single.error<ResultData<AssetsSwapStreamResponse>>(
                                HttpFailureException(error.code(), it.body ?: "Unknown http error")
                            )
                        } ?: Single.error(IllegalStateException("Mapping http body failed!"))
                }
                // Non-HTTP errors and HTTP errors below 400 pass through unchanged.
                return@onErrorResumeNext Single.error(error)
            }
    }

    companion object {

        private const val TRX_BUILDER_BASE_URL = "https://transactions.api.example/"

        private const val DEFAULT_TIMEOUT = 20L
        const val ETH_ADDRESS = "0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE"
        const val ZERO_ADDRESS = "0x0000000000000000000000000000000000000000"
        const val DALLEDOR_DNA_CONTRACT = "0x932261f9fc8da46c4a22e31b45c4de60623848bf"
        const val PROTOCOL_NFT_DNA = "Dalledor DNA"
        /**
         * The largest unsigned 256-bit integer, 2^256 − 1, written in base 10.
         */
        val MAX_UINT256 = BigInteger("115792089237316195423570985008687907853269984665640564039457584007913129639935", 10)

        /**
         * The whole call is capped at DEFAULT_TIMEOUT seconds, writes are capped at the same
         * limit, a read timeout of 0 leaves reads with no limit of their own, and responses are
         * never cached.
         */
        private fun buildOkHttpClient(): OkHttpClient =
            OkHttpClient.Builder()
                .addNetworkInterceptor(ApiTokenInterceptor())
                .callTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .cache(null)
                .build()

        private fun buildService(): TransactionBuilderApiService = GsonBuilder().run {
            this.serializeNulls()
            this.setExclusionStrategies(object : ExclusionStrategy {
                // Skips only fields declared on RealmObject itself, so Realm's own state stays out
                // of JSON while subclass fields are still serialized; nulls are written
                // explicitly.
                override fun shouldSkipField(f: FieldAttributes): Boolean = f.declaringClass == RealmObject::class.java
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            val gson = this.create()

            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(TRX_BUILDER_BASE_URL)
                .client(buildOkHttpClient())
                .build()
                .create(TransactionBuilderApiService::class.java)
        }

        /**
         * With the default of 0 gwei the gas price is 0 wei; passing 20 gwei gives 20 × 10^9 =
         * 20,000,000,000 wei, paired with DefaultGasProvider.GAS_LIMIT.
         */
        fun initialize(
            networkType: NetworkType,
            web3j: Web3j,
            gasPriceGwei: BigDecimal = BigDecimal("0")
        ): DefiSdk {
            val gasPrice = Convert.toWei(gasPriceGwei, Convert.Unit.GWEI).toBigInteger()
            val gasProvider = StaticGasProvider(gasPrice, DefaultGasProvider.GAS_LIMIT)
            val sdk = DefiSdk(networkType, web3j, gasProvider, buildService())
            @Suppress("DEPRECATION")
            sdk.web3jContainer[requireNotNull(ChainInfo.eth.evmIdHex)] = web3j
            return sdk
        }
    }

    /**
     * Holds the fixed contract addresses and call data strings for each network, with id as the
     * chain id (1 for MainNet, 42 for Kovan).
     */
    enum class NetworkType(
        val id: Int,
        val routerAddress: String,
        val wethAddress: String,
        val erc20ProxyAddress: String,
        val dalledorGenesisNFTContractAddress: String,
        val dalledorGenesisNFTTxData: String,
        val dalledorDnaNFTContractAddress: String,
        val dalledorDnaNftTxData: String
    ) {
        MainNet(
            id = 1,
            routerAddress = "",
            wethAddress = "0xC02aaA39b223FE8D0A0e5C4F27eAD9083C756Cc2",
            erc20ProxyAddress = "0x95e6f48254609a6ee006f7d493c8e5fb97094cef",
            dalledorGenesisNFTContractAddress = "0x74ee68a33f6c9f113e22b3b77418b75f85d07d22",
            dalledorGenesisNFTTxData = "0x4e71d92d",
            dalledorDnaNFTContractAddress = "0x932261f9fc8da46c4a22e31b45c4de60623848bf",
            dalledorDnaNftTxData = "0x1249c58b"
        ),
        Kovan(
            id = 42,
            routerAddress = "0xd957fAd3F767CbE93824dC5eBF8694c51A5de680",
            wethAddress = "0xd0a1e359811322d97991e03f863a0c30c2cf029c",
            erc20ProxyAddress = "0xf1ec01d6236d3cd881a0bf0130ea25fe4234003e",
            dalledorGenesisNFTContractAddress = "0xc198c289f1f43f55367796a4cce034f1d49f2c79",
            dalledorGenesisNFTTxData = "0x4e71d92d",
            dalledorDnaNFTContractAddress = "",
            dalledorDnaNftTxData = "0x9642ddaf"
        )
    }
}
