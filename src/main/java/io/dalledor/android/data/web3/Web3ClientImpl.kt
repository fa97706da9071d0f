/*
 * Wraps web3j JSON-RPC calls to EVM nodes for gas price, native balance, chain-id checks,
 * transaction lookup, receipt status, nonce and gas estimates. Every call gets its Web3j client
 * from buildWeb3jFor, which caches one client per RPC URL string. The Rx methods put a blocking
 * request inside fromCallable, so the request runs on whichever thread subscribes. Gas price and
 * balance turn any error into None, and chain verification turns errors into a critical failure.
 * Nonce, gas estimate and the Rx transaction status pass errors down the stream, while the plain
 * methods block and throw.
 */
package io.dalledor.android.data.web3

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.data.web3.response.ChainBalanceResponse
import io.dalledor.android.data.web3.response.ChainVerificationFailedResponse
import io.dalledor.utils.converters.fromWei
import io.dalledor.utils.nullOnThrow
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthTransaction
import org.web3j.protocol.http.HttpService

internal class Web3ClientImpl : Web3Client {

    /**
     * One Web3j client per distinct RPC URL string; the shown code never removes entries.
     */
    private val web3jContainer = ConcurrentHashMap<String, Web3j>()

    /**
     * Returns the cached client for this URL, or builds one over HTTP, stores it and returns the
     * stored instance.
     */
    private fun buildWeb3jFor(rpcUrl: String): Web3j {
        val web3j = web3jContainer[rpcUrl]

        if (web3j != null) {
            return web3j
        }

        val web3jService = HttpService(rpcUrl)
        val newWeb3jInstance = Web3j.build(web3jService)

        web3jContainer[rpcUrl] = newWeb3jInstance
        return requireNotNull(web3jContainer[rpcUrl])
    }

    override fun getWeb3J(rpcUrl: String): Web3j {
        return buildWeb3jFor(rpcUrl)
    }

    override fun observeGasPrice(
        rpcUrl: String,
    ): Single<Optional<Long>> {
        // The call blocks until the node replies. The result is raised by half, so a price of
        // 20000000000 wei becomes 30000000000. The multiplication is done in double arithmetic.
        return Single.fromCallable {
            buildWeb3jFor(rpcUrl).ethGasPrice().sendAsync().get()
        }.map {
            (it.gasPrice.toLong() * 1.5).toLong().toOptional()
        }.onErrorReturn {
            // Network and RPC failures both end up here, so callers see an empty value rather than
            // an error.
            None
        }
    }

    override fun observeBalance(
        walletAddress: String,
        rpcUrl: String,
        evmId: Long,
        decimals: Int,
    ): Single<Optional<ChainBalanceResponse>> {
        return Single.fromCallable {
            buildWeb3jFor(rpcUrl)
                .ethGetBalance(
                    walletAddress,
                    DefaultBlockParameterName.LATEST
                )
                .sendAsync()
                .get()
        }.map {
            val balance = it.balance.fromWei(decimals)
            // Pairs the balance with evmId so a caller merging several chains can tell which one
            // replied.
            ChainBalanceResponse(evmId, balance).toOptional()
        }.onErrorReturn {
            None
        }
    }

    override fun verifyChain(evmId: Long, rpcUrl: String): Observable<Optional<ChainVerificationFailedResponse>> {
        return Observable.fromCallable {
            buildWeb3jFor(rpcUrl).ethChainId().sendAsync().get()
        }
            .map { response ->
                when {
                    // The node answered with an RPC error instead of a chain id.
                    response.hasError() -> {
                        ChainVerificationFailedResponse(
                            isCritical = true,
                        )
                    }
                    // The node serves a different chain; for example, evmId 1 against a node
                    // reporting 137 fails with resultedChainId 137. The else branch yields an
                    // empty Optional, which means the chain matched.
                    evmId != response.chainId.toLong() -> {
                        ChainVerificationFailedResponse(
                            isCritical = true,
                            resultedChainId = response.chainId.toLong(),
                        )
                    }
                    else -> null
                }.toOptional()
            }
            .onErrorReturn {
                // Thrown errors are also reported as critical, but carry no resultedChainId.
                ChainVerificationFailedResponse(isCritical = true).toOptional()
            }
    }

    override fun fetchTransaction(
        hashString: String,
        rpcUrl: String
    ): EthTransaction = getWeb3J(rpcUrl)
        .ethGetTransactionByHash(hashString)
        .send()

    override fun isTrxSuccessful(hash: String, rpcUrl: String): Boolean? {
        val response = getWeb3J(rpcUrl)
            .ethGetTransactionReceipt(hash)
            .send()

        // With no receipt yet, get() throws and the result is null. That separates "not mined"
        // (null) from a mined transaction that succeeded (true) or failed (false).
        return nullOnThrow { response.transactionReceipt.get() }?.isStatusOK
    }

    override fun fetchTransactionStatusRx(
        hashString: String,
        rpcUrl: String,
        onTransactionMined: () -> Unit
    ): Single<Boolean> {
        return Single.fromCallable {
            val trx = fetchTransaction(hashString, rpcUrl)
            // Counts as mined only when the node knows the transaction and it has a block number.
            // The callback fires only in that case.
            trx.transaction.isPresent && trx.transaction.get().blockNumberRaw.isNullOrEmpty().not()
        }.doOnSuccess {
            if (it) {
                onTransactionMined.invoke()
            }
        }
    }

    override fun getTransactionNonce(walletAddress: String, rpcUrl: String): Single<BigInteger> {
        return Single
            .fromCallable {
                // PENDING includes transactions still waiting in the mempool, so the returned
                // nonce does not reuse one already sent.
                getWeb3J(rpcUrl)
                    .ethGetTransactionCount(walletAddress, DefaultBlockParameterName.PENDING)
                    .send()
            }
            .map { it.transactionCount }
    }

    override fun fetchTransactionStatus(
        hashString: String,
        rpcUrl: String,
        onTransactionMined: () -> Unit,
    ): Boolean {
        val trx = fetchTransaction(hashString, rpcUrl)
        val isSuccessful = trx.transaction.isPresent &&
            trx.transaction.get().blockNumberRaw.isNullOrEmpty().not()
        if (isSuccessful) {
            onTransactionMined.invoke()
        }
        return isSuccessful
    }

    override fun estimateGasLimit(
        rpcUrl: String,
        fromAddress: String,
        toAddress: String,
        value: BigInteger,
        data: String,
    ): Single<BigInteger> {
        return Single.fromCallable {
            // Sends from, then a null nonce, zero gas price and null gas limit, then to, value and
            // data. Both addresses are lowercased.
            getWeb3J(rpcUrl).ethEstimateGas(
                Transaction(
                    fromAddress.lowercase(),
                    null,
                    BigInteger.ZERO,
                    null,
                    toAddress.lowercase(),
                    value,
                    data,
                )
            ).sendAsync().get()
        }.map {
            // Adds a 10% margin, and toBigInteger drops any fraction: 21000 becomes 23100, and
            // 21001 becomes 23101.
            it.amountUsed
                .toBigDecimal()
                .multiply(BigDecimal.valueOf(GAS_LIMIT_MULTIPLIER))
                .toBigInteger()
        }
    }
}

private const val GAS_LIMIT_MULTIPLIER = 1.1
