/*
 * Provides a WalletAdapter whose instances start out asking for reauthentication and accept only
 * ChainInfo.eth, yet cannot reconnect, sign or send. Each instance keeps its own
 * isNeedReauthenticate flag, starting true. Every signing or sending method returns an Observable
 * that fails on subscription.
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

class ReconnectEmailWalletAdapter() : WalletAdapter {

    override val reauthenticateAddress: String = ""

    override fun clear() {}

    /**
     * Always emits false and then completes, reporting no logged-in session.
     */
    override fun fetchLoginState(): Observable<Boolean> = Observable.just(false)

    /**
     * Starts true and is a plain stored property, so a caller that sets it to false keeps that
     * value for this instance only.
     */
    override var isNeedReauthenticate: Boolean = true

    /**
     * True only when evmId equals ChainInfo.eth.evmIdLong; every other id gives false.
     */
    override fun isChainSupported(evmId: Long?): Boolean = ChainInfo.eth.evmIdLong == evmId

    /**
     * Completes without emitting, so a reconnect attempt yields no Boolean even while
     * isNeedReauthenticate is true.
     */
    override fun reconnect(): Observable<Boolean> {
        return Observable.empty()
    }

    override fun signEvmMessage(
        input: SignInput,
        privateData: ByteArray
    ): Observable<String> {
        // Errors go to onError on subscription; nothing is thrown at call time.
        return Observable.error(IllegalArgumentException("Adapter doesn't support signing"))
    }

    override fun signSolanaMessage(message: String, privateData: ByteArray): Observable<String> {
        return Observable.error(IllegalArgumentException("Adapter doesn't support signing"))
    }

    override fun signTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        return Observable.error(IllegalArgumentException("Adapter doesn't support signing transaction"))
    }

    override fun sendTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray,
        nonce: String?
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        return Observable.error(IllegalArgumentException("Adapter doesn't support sending transaction"))
    }

    override fun sendPaymasterTransaction(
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
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Fails with IllegalStateException, while the other unsupported methods here use
        // IllegalArgumentException.
        return Observable.error(IllegalStateException("Paymaster transaction is not supported by Magic"))
    }

    override fun sendOrSignSolanaTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        return Observable.error(IllegalArgumentException("Adapter doesn't support signing"))
    }
}
