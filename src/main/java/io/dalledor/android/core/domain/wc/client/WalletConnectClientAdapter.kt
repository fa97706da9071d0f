/*
 * Bridges the app's wallet-adapter contract to a WalletConnect session held by the client manager,
 * keyed by the current account's lowercased address. Reconnecting kills the old session and starts
 * a pairing proposal. The approval, or a failure after bounded retries, is then published to the
 * account repository's authentication event stream rather than returned to the caller. EVM
 * transaction sending is the only signing path implemented. It builds a hex-encoded request, opens
 * the external wallet by deep link, and waits for the JSON-RPC response matching the returned
 * request id. Other signing and Solana operations fail immediately.
 */
package io.dalledor.android.core.domain.wc.client

import android.content.Context
import android.net.Uri

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.exception.AccountNotExistedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.exception.WCSessionClosed
import io.dalledor.android.core.domain.exception.json_rpc.JsonRpcException
import io.dalledor.android.core.domain.exception.json_rpc.JsonRpcExceptionMapper
import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.domain.wc.client.model.SessionApproveResponse
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.core.extensions.startActivityToConnectWallet
import io.dalledor.android.core.extensions.startActivityToGetUserResponseWalletConnect
import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.wallet.core.models.SignInput

import com.reown.sign.client.Sign

import java.math.BigInteger

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.web3j.utils.Numeric

/**
 * The Context is used only to launch the external wallet's activities, and the package-name use
 * case picks which installed wallet receives the deep link.
 */
class WalletConnectClientAdapter(
    private val walletConnectClientManager: WalletConnectClientManager,
    private val accountProvider: AccountProvider,
    private val accountRepository: AccountRepository,
    private val context: Context,
    private val mobileWalletProviderGetPackageNameUseCase: MobileWalletProviderGetPackageNameUseCase,
) : WalletAdapter {
    /**
     * Holds the pairing topic from the most recent proposal; it is overwritten each time a new
     * proposal arrives.
     */
    private var pendingTopicPairing: String? = null

    /**
     * Computed once from the session state at construction; it does not track later session
     * changes unless something assigns it again.
     */
    override var isNeedReauthenticate: Boolean = !walletConnectClientManager.isSessionConnected(
        reauthenticateAddress,
    )

    /**
     * A null chain id is treated as unsupported, which lets sendTransaction use `!!` on the id
     * later.
     */
    override fun isChainSupported(evmId: Long?): Boolean {
        return evmId?.let { walletConnectClientManager.isChainSupported(reauthenticateAddress, it) } ?: false
    }

    override fun fetchLoginState(): Observable<Boolean> {
        // Emits a single snapshot of the session state taken when this method is called, then
        // completes.
        return Observable.just(walletConnectClientManager.isSessionConnected(reauthenticateAddress))
    }

    /**
     * Completes without emitting anything, so callers learn the outcome only through
     * authenticationAccountEvents. When no reconnect is needed, or the account has no mobile
     * provider, nothing happens.
     */
    override fun reconnect(): Observable<Boolean> {
        if (isNeedReauthenticate) {
            // The counter is reset before each fresh reconnect so that retry limits from an
            // earlier attempt do not carry over.
            connectionAttempts = 0
            this@WalletConnectClientAdapter.walletConnectClientManager.killSession(reauthenticateAddress)
            accountProvider.account?.mobileProvider?.let {
                tryConnectToWC(mobileWalletProvider = it)
            }
        }
        return Observable.empty()
    }

    private var connectionAttempts = 0

    /**
     * Each call counts as one attempt. A successful proposal resets the count, and connection
     * errors feed back into handleWCErrorConnection, which may call this method again.
     */
    private fun tryConnectToWC(mobileWalletProvider: MobileWalletProvider) {
        connectionAttempts += 1
        try {
            // On a proposal, it starts listening for approval before launching the wallet app, so
            // the approval result is not missed while the user is in the other app.
            walletConnectClientManager.connect(
                mobileWalletProvider,
                onProposedSequence = { provider, uri, topicPairing ->
                    connectionAttempts = 0
                    pendingTopicPairing = topicPairing
                    observeApprovalSessionResponse()
                    context.startActivityToConnectWallet(
                        uriDeepLink = uri,
                        packageName = mobileWalletProviderGetPackageNameUseCase(provider),
                    )
                },
                onError = {
                    handleWCErrorConnection(mobileWalletProvider, it)
                },
            )
        } catch (e: Exception) {
            // Synchronous failures from connect go through the same retry path as errors reported
            // through the onError callback.
            handleWCErrorConnection(mobileWalletProvider, e)
        }
    }

    /**
     * The subscription is added to compositeDisposable, so clear() stops listening for approval.
     */
    private fun observeApprovalSessionResponse() {
        walletConnectClientManager.observeSessionApproval()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Only an Approved response yields an address. Every other response type is
                    // published as a closed session.
                    when (it) {
                        is SessionApproveResponse.Approved -> createReauthenticationEvent(it.accountAddress)
                        else -> {
                            accountRepository.authenticationAccountEvents.accept(
                                ResultData.Error(
                                    WCSessionClosed(),
                                ),
                            )
                        }
                    }
                },
                {
                    // Stream errors are published with the "wallet-connect-v2" endpoint tag,
                    // unlike the non-approved case above.
                    accountRepository.authenticationAccountEvents.accept(
                        ResultData.Error(
                            data = it,
                            endpoint = "wallet-connect-v2",
                        ),
                    )
                },
            )
            .also { compositeDisposable.add(it) }
    }

    private fun handleWCErrorConnection(mobileWalletProvider: MobileWalletProvider, exception: Exception) {
        // Retry the connection a limited number of times before giving up
        when {
            // The count is incremented before each try, so the sequence runs attempt 1 through
            // attempt 6. A failure at count 6 fails the 6 <= 5 check and publishes
            // WCSessionClosed, giving at most six connect calls per reconnect.
            connectionAttempts <= 5 -> {
                tryConnectToWC(mobileWalletProvider)
            }
            else -> {
                accountRepository.authenticationAccountEvents.accept(ResultData.Error(WCSessionClosed()))
            }
        }
    }

    /**
     * Called from the io-scheduler subscription and hops onto the main coroutine scope before
     * publishing the result.
     */
    private fun createReauthenticationEvent(address: String) {
        MainScope().launch {
            // The address is normalised and lowercased first, so a checksummed address from the
            // wallet compares equal to the stored one.
            val addressLower = with(AddressUtil) { address.formatAnyAddress().lowercaseAddress() }
            // isValidAddress reports problems by throwing, and the catch turns
            // InvalidAddressException or AccountNotExistedException into ResultData.Error.
            val resultAddress: ResultData<AddressName> = try {
                if (isValidAddress(addressLower)) {
                    ResultData.Success(AddressName(
                        addressLower,
                        accountProvider.account?.provider,
                    ))
                } else {
                    ResultData.Error(InvalidAddressException())
                }
            } catch (e: Exception) {
                ResultData.Error(e)
            }
            accountRepository.authenticationAccountEvents.accept(resultAddress)
        }
    }

    /**
     * Checks run in order: address format, then existence in the repository, then a match with the
     * signed-in account. Each failing check throws instead of returning false.
     */
    private fun isValidAddress(it: String) =
        when {
            !AddressUtil.isValidIdentityOrAddress(it) -> throw InvalidAddressException()
            !accountRepository.doesAccountExist(it) -> throw AccountNotExistedException()
            // The match check is skipped when no account is signed in. Both sides are lowercased,
            // so "0xAbC" and "0xabc" are accepted as the same address.
            accountProvider.account != null &&
                /** current user != user that has account from wallet connect */
                accountProvider.account?.address?.let { address -> with(AddressUtil) { address.lowercaseAddress() } } !=
                with(AddressUtil) { it.lowercaseAddress() } ->
                throw AccountNotExistedException()
            else -> true
        }

    /**
     * Yields the current account's address in lowercase, or an empty string when there is no
     * account. It is re-read on every access, so it follows account changes.
     */
    override val reauthenticateAddress: String
        get() = accountProvider.account?.address?.let { with(AddressUtil) { it.lowercaseAddress() } }.orEmpty()

    override fun signEvmMessage(
        input: SignInput,
        privateData: ByteArray,
    ): Observable<String> {
        // Message signing is not routed through WalletConnect, so this fails immediately.
        return Observable.error(IllegalArgumentException("Adapter doesn't support message signing"))
    }

    override fun signSolanaMessage(
        message: String,
        privateData: ByteArray,
    ): Observable<String> {
        return Observable.error(IllegalStateException("WC doesn't support Solana"))
    }

    override fun signTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray,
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
        nonce: String?,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Numeric.encodeQuantity produces minimal 0x-prefixed hex, for example a gas limit of
        // 21000 becomes "0x5208" and 10^18 wei becomes "0xde0b6b3a7640000".
        return if (isChainSupported(chainInfo.evmIdLong)) {
            val weiValueHex = Numeric.encodeQuantity(weiAmount)
            val gasLimitValueHex = Numeric.encodeQuantity(BigInteger.valueOf(gas))
            // The request is sent as soon as sendTransaction is called, not on subscription. A
            // BehaviorSubject keeps the latest request id, so a subscriber that arrives after
            // onResponse still receives it.
            return BehaviorSubject.create<Long>()
                .let { id ->
                    walletConnectClientManager.sendTransaction(
                        reauthenticateAddress,
                        RawEthTransactionData(
                            reauthenticateAddress,
                            toAddress,
                            nonce = nonce,
                            chainId = null,
                            gasPrice = gasPrice.classicFee?.let {
                                // Legacy and EIP-1559 fee fields are each encoded only when
                                // present; absent ones are passed as null.
                                Numeric.encodeQuantity(BigInteger.valueOf(it))
                            },
                            maxFeePerGas = gasPrice.eipMaxFee?.let {
                                Numeric.encodeQuantity(BigInteger.valueOf(it))
                            },
                            maxPriorityFeePerGas = gasPrice.eipPriorityFee?.let {
                                Numeric.encodeQuantity(BigInteger.valueOf(it))
                            },
                            gasLimit = gasLimitValueHex,
                            gas = gasLimitValueHex,
                            value = weiValueHex,
                            data = data,
                        ),
                        chainInfo.evmIdLong!!,
                        onResponse = { requestId, url ->
                            val uri = runCatching { Uri.parse(url) }.getOrNull()
                            accountProvider.account?.mobileProvider?.let {
                                context.startActivityToGetUserResponseWalletConnect(
                                    uriDeepLink = uri ?: Uri.parse("wc://"),
                                    packageName = mobileWalletProviderGetPackageNameUseCase(it),
                                )
                            }
                            id.onNext(requestId)
                        },
                        onErrorResponse = { throwable ->
                            id.onError(throwable)
                        },
                    )
                    // Failures reported by onErrorResponse end the stream through the subject's
                    // error.
                    id
                }
                .switchMap {
                    // switchMap drops any previous response wait if a newer request id arrives on
                    // the subject.
                    walletConnectClientManager.observeRequestResponse(it)
                }
                .map {
                    when (it) {
                        is Sign.Model.JsonRpcResponse.JsonRpcError -> {
                            // Codes the mapper classifies as UnknownError are reported as
                            // UserCancelledException; all other mapped JSON-RPC errors are
                            // rethrown as they are.
                            throw JsonRpcExceptionMapper.map(
                                code = it.code,
                                message = it.message,
                            ).takeIf { exception ->
                                exception !is JsonRpcException.UnknownError
                            }
                                ?: UserCancelledException
                        }
                        is Sign.Model.JsonRpcResponse.JsonRpcResult -> {
                            // The `true` flag goes with a result whose first field is the wallet's
                            // JSON-RPC result value, alongside the original call data, gas,
                            // amount, recipient and fee.
                            Pair(
                                first = true,
                                second = ResultTransactionEntity.ResultEthTransactionEntity(
                                    it.result,
                                    data,
                                    "",
                                    gas,
                                    weiAmount.toString(),
                                    toAddress,
                                    gasPrice,
                                    "",
                                ),
                            )
                        }
                    }
                }
        } else {
            // This branch is also taken when the chain id is null.
            Observable.error(IllegalArgumentException("Not supported chain"))
        }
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
        typedData: SignInput.TypedData,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Paymaster flows need a typed-data signature that this adapter does not produce, so it
        // fails immediately.
        return Observable.error(IllegalStateException("Paymaster transaction is not supported by WalletConnect"))
    }

    override fun sendOrSignSolanaTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateData: ByteArray,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Solana signing or sending is rejected regardless of shouldSend.
        return Observable.error(IllegalStateException("WC doesn't support Solana"))
    }

    override fun clear() {
        // clear() disposes current subscriptions but leaves the container reusable, so a later
        // reconnect can add new ones.
        compositeDisposable.clear()
    }

    /**
     * Declared after the methods but initialised with the instance, before any method can add to
     * it.
     */
    private val compositeDisposable = CompositeDisposable()
}
