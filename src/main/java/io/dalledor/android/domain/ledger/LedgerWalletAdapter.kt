/*
 * Connects a Ledger hardware signer to the app's generic wallet interface for EVM chains. It
 * reports the device's connection state, signs personal messages and EIP-712 typed data on the
 * device, and builds, signs and optionally broadcasts transactions. For a normal transaction,
 * signAndSendTransaction fetches a nonce and encodes an unsigned legacy or EIP-1559 transaction.
 * It hands that to the device through a callback wrapped in an Rx Single, then rebuilds the signed
 * bytes with the returned signature. It either broadcasts them through a per-chain Web3j client or
 * returns them unsent, recording results that have a chain slug in the DNA NFT repository.
 * Paymaster transactions sign typed data instead, and every Solana request fails.
 */
package io.dalledor.android.domain.ledger

import com.reown.util.hexToBytes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.dalledor.android.core.defi.models.entity.LedgerEthSignature
import io.dalledor.android.core.defi.utils.EIP712Utils
import io.dalledor.android.core.defi.utils.PaymasterEncoder
import io.dalledor.android.core.defi.utils.TrxEncoder
import io.dalledor.android.core.domain.exception.ChainNotSupportedException
import io.dalledor.android.core.domain.exception.json_rpc.jsonRpcError
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider
import io.dalledor.android.domain.chains.common.SupportedChainsProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.model.DerivationPath
import io.dalledor.wallet.core.extensions.toHex
import io.dalledor.wallet.core.models.SignInput
import io.dalledor.utils.nullOnThrow
import java.math.BigInteger
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric

// Adapter for Ledger hardware wallet devices
internal class LedgerWalletAdapter(
    private val getTransactionNonceUseCase: GetTransactionNonceUseCase,
    private val web3Client: Web3Client,
    private val ledgerDevice: LedgerDevice,
    val derivationPath: DerivationPath,
    private val evmTradingChainProvider: EvmTradingChainProvider,
    val dnaNftRepository: DnaNftRepository,
    override val reauthenticateAddress: String
) : WalletAdapter, SupportedChainsProvider {
    /**
     * Starts as true and is never changed inside this class, so any change comes from callers
     * through WalletAdapter.
     */
    override var isNeedReauthenticate: Boolean = true

    /**
     * This is a getter, so each read delegates to evmTradingChainProvider again rather than
     * caching a list here.
     */
    override val supportedChainSlugs: List<String>
        get() = evmTradingChainProvider.supportedChainSlugs

    /**
     * Any non-null EVM id counts as supported and the slug list is not consulted, so the check in
     * signAndSendTransaction only rejects chains without an EVM id.
     */
    override fun isChainSupported(evmId: Long?): Boolean {
        return evmId != null
    }

    /**
     * Intermediate statuses are filtered out so subscribers see only settled outcomes: READY maps
     * to true, and FAILED_TO_CONNECT, DISCONNECTING and DISCONNECTED map to false; any other
     * status emits nothing.
     */
    override fun fetchLoginState(): Observable<Boolean> {
        return ledgerDevice.observeConnection()
            .filter { connection ->
                connection == ConnectionStatus.READY ||
                    connection == ConnectionStatus.FAILED_TO_CONNECT ||
                    connection == ConnectionStatus.DISCONNECTING ||
                    connection == ConnectionStatus.DISCONNECTED
            }
            .map { connection ->
                connection == ConnectionStatus.READY
            }
    }

    /**
     * A connection error becomes a single false value instead of an error, so the stream ends
     * normally after one item.
     */
    override fun reconnect(): Observable<Boolean> {
        return ledgerDevice.connect()
            .toObservable()
            .onErrorReturnItem(false)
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
        // data must be a hex string; the decoded bytes are what the encoders embed, while the
        // original hex is carried into the result entity unchanged.
        val functionCall = Numeric.hexStringToByteArray(data)
        // A caller nonce that is null falls back to the freshly fetched nonce inside
        // signAndSendTransaction; the result is always paired with true.
        return signAndSendTransaction(
            chainInfo = chainInfo,
            data = data,
            toAddress = toAddress,
            gasLimit = gas,
            gasPrice = gasPrice,
            weiAmount = weiAmount,
            functionCall = functionCall,
            shouldSend = true,
            nonce = nonce
        ).map { transactionEntity -> Pair(true, transactionEntity) }
            .toObservable()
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
        // Both an EVM id and paymaster support are required; the rejection is returned as an error
        // stream rather than thrown.
        if (chainInfo.evmIdLong == null || !chainInfo.supportsPaymaster) {
            return Observable.error(IllegalArgumentException("Not supported chain"))
        }
        // The try only catches exceptions thrown while the chain is being assembled; failures
        // inside flatMap, such as an undecodable nonce or an invalid v byte, arrive as stream
        // errors instead.
        return try {
            signEvmMessage(
                typedData,
                privateData
            ).flatMap { signedTypedData ->
                val paymasterSignedTypedData = getSignedTypedDataForPaymasterTransaction(signedTypedData)
                // The paymaster encoding, which embeds the normalized typed-data signature, is
                // broadcast as the raw transaction as-is, with no separate device transaction
                // signature; the sender is reauthenticateAddress.
                val unsignedTrxBytes = PaymasterEncoder.encode(
                    evmId = chainInfo.evmIdLong!!,
                    from = reauthenticateAddress,
                    transactionNonce = Numeric.decodeQuantity(nonce),
                    gas = BigInteger.valueOf(gas),
                    eipMaxFee = gasPrice.eipMaxFee,
                    eipPriorityFee = gasPrice.eipPriorityFee,
                    classicFee = gasPrice.classicFee,
                    toAddress = toAddress,
                    weiAmount = weiAmount,
                    data = data,
                    customTrxData = customTrxData,
                    signedTypedData = paymasterSignedTypedData
                )
                // Built inside flatMap, so a chain without an RPC URL becomes a stream error here
                // rather than an exception from the call.
                val web3j = buildWeb3jFor(chainInfo)
                val signedTransaction = Numeric.toHexString(unsignedTrxBytes)
                // Uses the broadcasting overload directly, skipping the overload that rebuilds
                // bytes from a device signature.
                submitTransaction(
                    web3j,
                    signedTransaction,
                    gas,
                    data,
                    Numeric.decodeQuantity(nonce),
                    gasPrice,
                    toAddress,
                    weiAmount
                ).map { Pair(true, it) }
                    .toObservable()
            }
        } catch (e: Exception) {
            Observable.error(IllegalStateException("Failed to sign"))
        }
    }

    override fun sendOrSignSolanaTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateData: ByteArray,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Solana is never handled by this adapter; the failure is delivered as an error stream.
        return Observable.error(IllegalStateException("Ledger doesn't support Solana"))
    }

    override fun signEvmMessage(input: SignInput, privateData: ByteArray): Observable<String> {
        // The type check runs before Single.create, so an unsupported input throws from this call
        // itself instead of producing an error stream.
        val data = when (input) {
            is SignInput.PersonalSign -> input.data
            is SignInput.TypedData -> input.data
            else -> throw IllegalArgumentException("Unsupported sign input type")
        }
        // The cancellable is empty, so disposing the subscription sends nothing to the device;
        // only the device callback completes the emitter.
        return Single.create<LedgerEthSignature> { emitter ->
            emitter.setCancellable { }
            when (input) {
                is SignInput.PersonalSign -> signPersonalMessage(data, emitter)
                is SignInput.TypedData -> signTypedData(data, emitter)
                else -> throw IllegalArgumentException("Unsupported sign input type")
            }
        }.flatMapObservable { Observable.just(it.toString()) }
    }

    override fun signSolanaMessage(message: String, privateData: ByteArray): Observable<String> {
        return Observable.error(IllegalStateException("Ledger doesn't support Solana"))
    }

    /**
     * Same path as sendTransaction but with shouldSend false, so the result carries the signed hex
     * with an empty hash, paired with false, and the fetched nonce is always used.
     */
    override fun signTransaction(
        chainInfo: ChainInfo,
        toAddress: String,
        data: String,
        weiAmount: BigInteger,
        gas: Long,
        gasPrice: GasPriceEntity,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // data is decoded the same way as in sendTransaction; nonce is not passed, so the default
        // null applies.
        val functionCall = Numeric.hexStringToByteArray(data)
        return signAndSendTransaction(
            chainInfo = chainInfo,
            data = data,
            toAddress = toAddress,
            gasLimit = gas,
            gasPrice = gasPrice,
            weiAmount = weiAmount,
            functionCall = functionCall,
            shouldSend = false
        ).map { transactionEntity -> Pair(false, transactionEntity) }
            .toObservable()
    }

    /**
     * Shared by the send and sign-only paths: validate the chain, resolve the nonce, encode by gas
     * model, sign on the device, rebuild and then broadcast or return, and finally record to the
     * repository.
     */
    private fun signAndSendTransaction(
        chainInfo: ChainInfo,
        data: String,
        toAddress: String,
        gasLimit: Long,
        gasPrice: GasPriceEntity,
        weiAmount: BigInteger,
        functionCall: ByteArray,
        shouldSend: Boolean,
        nonce: String? = null
    ): Single<ResultTransactionEntity> {
        val chainId = chainInfo.evmIdLong
        if (chainId == null || isChainSupported(chainId).not()) {
            // Rejections are returned as Single.error, unlike buildWeb3jFor on the next line,
            // which throws synchronously from this method before any nonce is fetched.
            return Single.error(ChainNotSupportedException("$chainInfo is not supported"))
        }
        val web3j = buildWeb3jFor(chainInfo)

        // The nonce is fetched even when the caller supplied one; the first element of the fetched
        // pair is read as a hex quantity.
        return getTransactionNonceUseCase(reauthenticateAddress, chainInfo)
            .flatMap { nonceHexString ->
                val transactionNonce =
                    nullOnThrow { nonce?.let { Numeric.decodeQuantity(it) } } ?: Numeric.decodeQuantity(nonceHexString.first)
                // Only Classic and EIP1559 are handled; any other subtype throws inside flatMap
                // and so ends the Single with an error.
                return@flatMap when (gasPrice) {
                    is GasPriceEntity.Classic -> {
                        // Legacy path: classicFee!! throws inside flatMap if the Classic entity
                        // has no fee, which also becomes a stream error.
                        val unsignedTrxBytes = TrxEncoder.buildEIP155UnsignedTransaction(
                            chainId = chainId,
                            transactionsCount = transactionNonce,
                            recipientAddress = toAddress,
                            gasLimit = BigInteger.valueOf(gasLimit),
                            gasPrice = BigInteger.valueOf(gasPrice.classicFee!!),
                            weiAmount = weiAmount,
                            functionCall = functionCall
                        )
                        // The rebuilt transaction in submitTransaction must use the same nonce,
                        // gas, recipient, value and call bytes that were encoded here, or the
                        // device signature would not match the broadcast bytes.
                        wrapResultIntoRxSingle(derivationPath, unsignedTrxBytes).flatMap { signature ->
                            submitTransaction(
                                web3j = web3j,
                                data = data,
                                chainId = chainId,
                                recipientAddress = toAddress,
                                transactionNonce = transactionNonce,
                                gasLimit = gasLimit,
                                gasPrice = gasPrice,
                                weiAmount = weiAmount,
                                functionCall = functionCall,
                                signature = signature,
                                shouldSend = shouldSend
                            ).flatMap { transactionEntity ->
                                val chainSlug = chainInfo.chainSlug
                                // Recording runs for sent and sign-only results alike, with an
                                // empty hash in the sign-only case; the recording's own value is
                                // discarded, but its error fails the whole Single even after a
                                // broadcast.
                                if (chainSlug.isNullOrBlank().not()) {
                                    dnaNftRepository.recordSignTx(
                                        reauthenticateAddress,
                                        chainInfo.chainSlug.orEmpty(),
                                        transactionEntity.hash
                                    ).map { transactionEntity }
                                } else {
                                    Single.just(transactionEntity)
                                }
                            }
                        }
                    }
                    is GasPriceEntity.EIP1559 -> {
                        // Dynamic-fee path: _priorityFee and _maxFee are taken as Long values, and
                        // chainId is part of the encoded payload.
                        val unsignedTrxBytes = TrxEncoder.buildEIP1559UnsignedTransaction(
                            chainId = chainId,
                            transactionsCount = transactionNonce,
                            recipientAddress = toAddress,
                            gasLimit = BigInteger.valueOf(gasLimit),
                            priorityFee = BigInteger.valueOf(gasPrice._priorityFee),
                            maxFee = BigInteger.valueOf(gasPrice._maxFee),
                            weiAmount = weiAmount,
                            functionCall = functionCall
                        )
                        // Same signing and rebuild sequence as the legacy branch, with the
                        // EIP-1559 fields passed through unchanged.
                        wrapResultIntoRxSingle(derivationPath, unsignedTrxBytes).flatMap { signature ->
                            submitTransaction(
                                web3j = web3j,
                                data = data,
                                chainId = chainId,
                                recipientAddress = toAddress,
                                transactionNonce = transactionNonce,
                                gasLimit = gasLimit,
                                gasPrice = gasPrice,
                                weiAmount = weiAmount,
                                functionCall = functionCall,
                                signature = signature,
                                shouldSend = shouldSend
                            ).flatMap { transactionEntity ->
                                val chainSlug = chainInfo.chainSlug
                                if (chainSlug.isNullOrBlank().not()) {
                                    dnaNftRepository.recordSignTx(
                                        reauthenticateAddress,
                                        chainInfo.chainSlug.orEmpty(),
                                        transactionEntity.hash
                                    ).map { transactionEntity }
                                } else {
                                    Single.just(transactionEntity)
                                }
                            }
                        }
                    }
                    else -> throw IllegalArgumentException("Unsupported gas price type")
                }
            }
    }

    /**
     * Bridges the device's callback API to Rx: a successful result emits the signature and a
     * failed result emits its throwable.
     */
    private fun wrapResultIntoRxSingle(
        path: DerivationPath,
        unsignedTrxBytes: ByteArray
    ): Single<LedgerEthSignature> {
        return Single.create { emitter ->
            emitter.setCancellable { }
            ledgerDevice.signTransaction(
                path = path,
                unsignedTrxBytes = unsignedTrxBytes,
                doOnResponse = { result ->
                    result.fold(
                        onSuccess = { emitter.onSuccess(it) },
                        onFailure = { emitter.onError(it) },
                    )
                }
            )
        }
    }

    private fun submitTransaction(
        web3j: Web3j,
        data: String,
        chainId: Long,
        recipientAddress: String,
        transactionNonce: BigInteger,
        gasLimit: Long,
        gasPrice: GasPriceEntity,
        weiAmount: BigInteger,
        functionCall: ByteArray,
        signature: LedgerEthSignature,
        shouldSend: Boolean
    ): Single<ResultTransactionEntity> {

        // Rebuilds the final bytes from the same fields plus the device signature; the legacy
        // builder takes no chainId, only the fields and signature.
        val signedTrxBytes: ByteArray = when (gasPrice) {
            is GasPriceEntity.Classic -> {
                TrxEncoder.buildEIP155Transaction(
                    transactionsCount = transactionNonce,
                    recipientAddress = recipientAddress,
                    gasLimit = BigInteger.valueOf(gasLimit),
                    gasPrice = BigInteger.valueOf(gasPrice.classicFee!!),
                    weiAmount = weiAmount,
                    functionCall = functionCall,
                    signature = signature
                )
            }
            is GasPriceEntity.EIP1559 -> {

                TrxEncoder.buildEIP1559Transaction(
                    chainId = chainId,
                    transactionsCount = transactionNonce,
                    recipientAddress = recipientAddress,
                    gasLimit = BigInteger.valueOf(gasLimit),
                    priorityFee = BigInteger.valueOf(gasPrice._priorityFee),
                    maxFee = BigInteger.valueOf(gasPrice._maxFee),
                    weiAmount = weiAmount,
                    functionCall = functionCall,
                    signature = signature
                )
            }
            else -> throw RuntimeException("WalletAdapterError.unableToSignTransaction")
        }
        // prependHexPrefix adds 0x only when it is missing, so the broadcast always gets a
        // prefixed string, while the unsent result keeps the string exactly as toHex returned it.
        val signedTransaction = signedTrxBytes.toHex(false)
        return if (shouldSend) {
            submitTransaction(
                web3j,
                Numeric.prependHexPrefix(signedTransaction),
                gasLimit,
                data,
                transactionNonce,
                gasPrice,
                recipientAddress,
                weiAmount
            )
        } else {
            // Sign-only result: hash is empty and signedData holds the hex, the reverse of the
            // broadcast result, where the hash is set and signedData is empty.
            Single.just(
                ResultTransactionEntity.ResultEthTransactionEntity(
                    hash = "",
                    data = data,
                    nonce = transactionNonce.toString(),
                    gasLimit = gasLimit,
                    value = weiAmount.toString(),
                    toAddress = recipientAddress,
                    gasPriceEntity = gasPrice,
                    signedData = signedTransaction
                )
            )
        }
    }

    /**
     * Broadcasts an already signed hex transaction and maps the node's reply to a result entity.
     */
    private fun submitTransaction(
        web3j: Web3j,
        signedTransaction: String,
        gasLimit: Long,
        data: String,
        nonce: BigInteger,
        gasPrice: GasPriceEntity,
        recipientAddress: String,
        weiAmount: BigInteger
    ): Single<ResultTransactionEntity> {
        return Single.fromCallable {
            // get() blocks the subscribing thread until the node replies; transport exceptions
            // escape fromCallable and arrive as stream errors.
            val receipt = web3j.ethSendRawTransaction(signedTransaction).sendAsync().get()
            if (!receipt.hasError()) {
                ResultTransactionEntity.ResultEthTransactionEntity(
                    hash = receipt.transactionHash,
                    gasLimit = gasLimit,
                    data = data,
                    nonce = nonce.toString(),
                    value = weiAmount.toString(),
                    toAddress = recipientAddress,
                    gasPriceEntity = gasPrice,
                    signedData = ""
                )
            } else {
                // RPC-level errors, as opposed to transport failures, are handed to jsonRpcError
                // with the node's code and message, and its result is this branch's value.
                jsonRpcError(receipt.error.code, receipt.error.message)
            }
        }
    }

    /**
     * Throws ChainNotSupportedException when the chain has no internal RPC URL; otherwise it asks
     * web3Client for a client bound to that URL.
     */
    private fun buildWeb3jFor(chainInfo: ChainInfo): Web3j {
        val url = chainInfo.bestInternalRpcURL
            ?: throw ChainNotSupportedException("$chainInfo is not supported")
        return web3Client.getWeb3J(url)
    }

    /**
     * Uses the same derivationPath as transaction signing, so the signing key matches
     * reauthenticateAddress only if that path is the one the address was derived from.
     */
    private fun signPersonalMessage(data: ByteArray, emitter: SingleEmitter<LedgerEthSignature>) {
        ledgerDevice.signPersonalMessage(
            path = derivationPath,
            message = data,
            doOnResponse = { result ->
                result.fold(
                    onSuccess = { emitter.onSuccess(it) },
                    onFailure = { emitter.onError(it) },
                )
            }
        )
    }

    private fun signTypedData(data: ByteArray, emitter: SingleEmitter<LedgerEthSignature>) {
        // The device receives only the domain-separator hash and the message hash computed here,
        // not the full typed-data JSON.
        val eip712Hash = EIP712Utils.eip712hashTypedData(data)
        ledgerDevice.signTypedData(
            path = derivationPath,
            domainSeparator = prepareEIP712DataForSigning(eip712Hash.hashDomain),
            message = prepareEIP712DataForSigning(eip712Hash.hashMessage),
            doOnResponse = { result ->
                result.fold(
                    onSuccess = { emitter.onSuccess(it) },
                    onFailure = { emitter.onError(it) },
                )
            }
        )
    }

    /**
     * Converts the bytes to hex and back; Numeric.toHexString keeps leading zero bytes, so the
     * byte length is preserved.
     */
    private fun prepareEIP712DataForSigning(data: ByteArray): ByteArray {
        return Numeric.toHexString(data).removePrefix("0x").hexToBytes()
    }

    /**
     * Expects a two-character prefix, then r and s, then two hex digits of v. For example, a
     * signature ending in "00" gets v 0, which becomes 27, and ends in "1b"; a signature ending in
     * "1c" keeps 28. Any other v throws, and an input shorter than four characters makes substring
     * throw.
     */
    private fun getSignedTypedDataForPaymasterTransaction(signedTypedData: String): String {
        val sign = signedTypedData.substring(2, signedTypedData.length - 2)
        var v = signedTypedData.takeLast(2).toInt(16)
        when (v) {
            0 -> v = 27
            1 -> v = 28
        }
        if (v != 27 && v != 28) throw IllegalArgumentException("Invalid v value: $v")
        return "0x$sign${v.toString(16).padStart(2, '0')}"
    }

    /**
     * There is no state to release here, and ledgerDevice is not disconnected.
     */
    override fun clear() = Unit
}
