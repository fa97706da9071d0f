/*
 * Extension functions that let callers pass a ChainInfo to Web3Client instead of an RPC URL. Each
 * one picks a URL from the ChainInfo and forwards to the Web3Client overload that takes a URL
 * string. Most use bestInternalRpcURL, while balance lookups and chain verification use
 * bestPublicRpcURL. The balance functions build on each other: observeBalances fans out to
 * observeBalance, which forwards per chain. The functions share no state, so they can be called in
 * any order.
 */
package io.dalledor.android.domain.chains.mapper

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional

import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.response.ChainBalanceResponse
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInputType

import java.math.BigInteger

import org.web3j.protocol.core.methods.response.EthTransaction

/**
 * A null internal URL becomes an empty string here and is passed on rather than failing at this
 * point; the other internal-URL forwarders below do the same.
 */
fun Web3Client.estimateGasLimit(
    chainInfo: ChainInfo,
    fromAddress: String,
    toAddress: String,
    value: BigInteger,
    data: String
): Single<BigInteger> = estimateGasLimit(
    chainInfo.bestInternalRpcURL.orEmpty(),
    fromAddress,
    toAddress,
    value,
    data
)

fun Web3Client.fetchTransaction(hashString: String, chainInfo: ChainInfo): EthTransaction = fetchTransaction(
    hashString,
    chainInfo.bestInternalRpcURL.orEmpty()
)

fun Web3Client.fetchTransactionStatus(
    hashString: String,
    chainInfo: ChainInfo,
    onTransactionMined: () -> Unit
): Boolean = fetchTransactionStatus(
    hashString,
    chainInfo.bestInternalRpcURL.orEmpty(),
    onTransactionMined
)

fun Web3Client.fetchTransactionStatusRx(
    hashString: String,
    chainInfo: ChainInfo,
    onTransactionMined: () -> Unit
): Single<Boolean> = fetchTransactionStatusRx(
    hashString,
    chainInfo.bestInternalRpcURL.orEmpty(),
    onTransactionMined
)

fun Web3Client.getTransactionNonce(walletAddress: String, chainInfo: ChainInfo): Single<BigInteger> =
    getTransactionNonce(
        walletAddress,
        chainInfo.bestInternalRpcURL.orEmpty()
    )

/**
 * The nullable result is passed through unchanged, so callers must handle null as well as true and
 * false.
 */
fun Web3Client.isTrxSuccessful(hash: String, chainInfo: ChainInfo): Boolean? =
    isTrxSuccessful(hash, chainInfo.bestInternalRpcURL.orEmpty())

fun Web3Client.observeBalance(
    walletAddress: String,
    chainInfo: ChainInfo
): Single<Optional<ChainBalanceResponse>> {
    // evmIdLong may be null, which routes the call to the empty branch below.
    val evmId = chainInfo.evmIdLong
    // Without a chain id or a public RPC URL there is no balance to query.
    return if (evmId != null && !chainInfo.bestPublicRpcURL.isNullOrEmpty()) {
        // When the native asset or its decimals are missing, 18 decimals are assumed.
        observeBalance(
            walletAddress,
            chainInfo.bestPublicRpcURL.orEmpty(),
            evmId,
            chainInfo.nativeAsset?.decimals ?: 18
        )
    } else {
        // Emitting None instead of an error lets observeBalances drop this chain without failing
        // the whole list.
        Single.just(None)
    }
}

/**
 * Each chain's balance is fetched in turn and only chains that return a balance are kept, in the
 * order their results arrive. Every chain's request is allowed to complete. An empty list gives an
 * empty result.
 */
fun Web3Client.observeBalances(
    walletAddress: String,
    chainInfos: List<ChainInfo>
): Single<List<ChainBalanceResponse>> =
    Observable.fromIterable(chainInfos)
        .flatMap { chain ->
            observeBalance(walletAddress = walletAddress, chainInfo = chain).toObservable()
        }
        .toList()
        // Chains without a balance are dropped.
        .map { balances ->
            balances.filterIsInstance<Some<ChainBalanceResponse>>().map { it.toNullable() }
        }

fun Web3Client.observeGasPrice(chainInfo: ChainInfo): Single<Optional<Long>> =
    observeGasPrice(chainInfo.bestInternalRpcURL.orEmpty())

fun Web3Client.verifyChain(chainInfo: ChainInfo): Observable<Optional<ChainValidationError.ChainVerificationFailed>> {
    // A missing chain id is reported as a critical CHAIN_ID failure at once, with no network call.
    val evmIdLong = chainInfo.evmIdLong ?: return Observable.just(
        ChainValidationError.ChainVerificationFailed(
            ChainInputType.CHAIN_ID,
            true
        ).toOptional()
    )

    // Unlike observeBalance, an absent public URL is not skipped here; it is passed on as an empty
    // string.
    val publicRpcUrl = chainInfo.bestPublicRpcURL.orEmpty()

    // A reported failure is re-labelled. If it carries resultedChainId 5, it becomes a CHAIN_ID
    // failure with 5 attached. If resultedChainId is null, it becomes an RPC_URL failure.
    // isCritical is kept in both cases, and no failure maps to None.
    return verifyChain(
        evmIdLong,
        publicRpcUrl
    )
        .map { optional ->
            optional.toNullable()?.let { failed ->
                ChainValidationError.ChainVerificationFailed(
                    if (failed.resultedChainId != null) ChainInputType.CHAIN_ID else ChainInputType.RPC_URL,
                    failed.isCritical,
                    failed.resultedChainId
                )
                    .toOptional()
            } ?: None
        }
}
