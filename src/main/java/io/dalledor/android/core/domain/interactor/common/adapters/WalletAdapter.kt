/*
 * Defines the contract that a wallet backend implements: session state, chain support,
 * reconnection, message signing, and signing or sending EVM and Solana transactions. All
 * operations return RxJava Observables, so results and failures arrive asynchronously. The
 * implementations shown signal unsupported operations through Observable.error rather than by
 * throwing.
 */
package io.dalledor.android.core.domain.interactor.common.adapters

import io.reactivex.Observable
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.wallet.core.models.SignInput
import java.math.BigInteger

interface WalletAdapter {

    fun clear()

    fun fetchLoginState(): Observable<Boolean>

    /**
     * Mutable, so callers can both read and set the flag. Implementations may ignore writes.
     */
    var isNeedReauthenticate: Boolean

    fun isChainSupported(evmId: Long?): Boolean

    fun reconnect(): Observable<Boolean>

    fun signEvmMessage(
        input: SignInput,
        privateData: ByteArray
    ): Observable<String>

    fun signSolanaMessage(
        message: String,
        privateData: ByteArray
    ): Observable<String>

    fun signTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>>

    /**
     * nonce defaults to null. Kotlin forbids overrides from redeclaring defaults, so
     * implementations inherit this default when callers omit the argument.
     */
    fun sendTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray,
        nonce: String? = null,
    ): Observable<Pair<Boolean, ResultTransactionEntity>>

    /**
     * Unlike in sendTransaction, nonce is non-null and required here, together with CustomTrxData
     * and typed data.
     */
    fun sendPaymasterTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray,
        nonce: String,
        customTrxData: CustomTrxData,
        typedData: SignInput.TypedData
    ): Observable<Pair<Boolean, ResultTransactionEntity>>

    fun sendOrSignSolanaTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>>

    val reauthenticateAddress: String
}
