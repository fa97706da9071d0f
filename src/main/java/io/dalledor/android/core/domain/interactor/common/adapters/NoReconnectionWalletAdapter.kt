/*
 * Supplies a do-nothing WalletAdapter singleton for a session that cannot reconnect or sign. Every
 * query answers negatively. Every signing or sending call returns an Observable that fails with an
 * exception rather than throwing when it is called, so errors reach subscribers through onError.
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

object NoReconnectionWalletAdapter : WalletAdapter {

    override fun clear() {}

    override val reauthenticateAddress: String = ""

    /**
     * Emits a single false and completes.
     */
    override fun fetchLoginState(): Observable<Boolean> = Observable.just(false)

    /**
     * Returns false for every id, null included.
     */
    override fun isChainSupported(evmId: Long?): Boolean = false

    /**
     * Completes without emitting any item, so a caller expecting a Boolean result receives none.
     */
    override fun reconnect(): Observable<Boolean> = Observable.empty()

    override fun signEvmMessage(
        input: SignInput,
        privateData: ByteArray
    ): Observable<String> {
        // The error is delivered on subscription; nothing is thrown when the method itself is
        // called.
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
        // Unlike the other unsupported calls, this one fails with IllegalStateException, so
        // callers matching on exception type see a different class here.
        return Observable.error(IllegalStateException("Paymaster transaction is not supported"))
    }

    override fun sendOrSignSolanaTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        return Observable.error(IllegalArgumentException("Adapter doesn't support signing"))
    }

    /**
     * The setter discards its value and the getter always returns false, so this adapter never
     * reports a pending reauthentication.
     */
    override var isNeedReauthenticate: Boolean
        get() = false
        set(value) {}
}
