/*
 * Signs EVM and Solana transactions and messages with private keys decrypted from
 * WalletPrivateRepository, and can broadcast them. EVM transfers go through the private
 * signAndSendTransaction: it fetches a nonce, builds a TransactionInput, signs it with EvmSigner,
 * and then either submits it through a Web3j client built from the chain's internal RPC URL or
 * returns the signed hex. Paymaster transfers sign typed data first and submit the
 * PaymasterEncoder output instead. Solana signing is handed to DalledorSolanaMessageHandler.
 * Broadcast EVM results and all Solana results pass through recordSignTrxIfPossible, which records
 * the hash only when a DnaNftRepository was supplied.
 */
package io.dalledor.android.domain.wallet.management

import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.domain.exception.ChainNotSupportedException
import io.dalledor.android.core.domain.exception.json_rpc.jsonRpcError
import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.defi.utils.PaymasterEncoder
import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.domain.chains.common.EvmTradingChainProvider
import io.dalledor.android.domain.chains.common.SupportedChainsProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.trxHandlers.SolanaMessageHandler
import io.dalledor.android.domain.wallet.management.trxHandlers.DalledorSolanaMessageHandler
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.wallet.core.extensions.toHex
import io.dalledor.wallet.core.implementations.EvmSigner
import io.dalledor.wallet.core.models.SignInput
import io.dalledor.wallet.core.models.TransactionInput
import java.math.BigInteger
import org.web3j.protocol.Web3j
import org.web3j.utils.Numeric

/**
 * Acts as the wallet adapter for locally held keys, so login and reconnect are effectively no-ops
 * and the signing address always comes from AccountProvider.
 */
class DalledorWalletAdapter(
    private val accountProvider: AccountProvider,
    val walletPrivateRepository: WalletPrivateRepository,
    private val web3Client: Web3Client,
    private val getTransactionNonceUseCase: GetTransactionNonceUseCase,
    private val evmTradingChainProvider: EvmTradingChainProvider,
    private val solanaWeb3Client: Lazy<SolanaWeb3Client>
) : WalletAdapter, SupportedChainsProvider,
    SolanaMessageHandler {

    /**
     * Receives the Lazy client as is, so the Solana client is only obtained when the handler asks
     * for it.
     */
    private val solanaMessageHandler =
        DalledorSolanaMessageHandler(solanaWeb3Client)

    /**
     * Stays null under the primary constructor, and recordSignTrxIfPossible then skips recording
     * entirely.
     */
    private var dnaNFtRepository: DnaNftRepository? = null

    constructor(
        accountProvider: AccountProvider,
        walletPrivateRepository: WalletPrivateRepository,
        web3Client: Web3Client,
        dnaNftRepository: DnaNftRepository,
        getTransactionNonceUseCase: GetTransactionNonceUseCase,
        evmTradingChainProvider: EvmTradingChainProvider,
        solanaWeb3Client: Lazy<SolanaWeb3Client>
    ) : this(
        accountProvider,
        walletPrivateRepository,
        web3Client,
        getTransactionNonceUseCase,
        evmTradingChainProvider,
        solanaWeb3Client
    ) {
        // Runs after the primary constructor, so the handler field above is already initialised
        // when the repository is attached.
        this.dnaNFtRepository = dnaNftRepository
    }

    /**
     * Always reads false; assigned values are discarded, so callers can never flag this adapter
     * for reauthentication.
     */
    override var isNeedReauthenticate: Boolean
        get() = false
        set(value) {}

    /**
     * Used both as the signing address for EVM key decryption and as the sender in paymaster
     * encoding; it falls back to an empty string when no account is present.
     */
    override val reauthenticateAddress: String
        get() = accountProvider.account?.address?.let {
            with(AddressUtil) { it.lowercaseAddress() }
        } ?: ""

    override fun clear() {}

    override val supportedChainSlugs: List<String>
        get() {
            return evmTradingChainProvider.supportedChainSlugs
        }

    /**
     * Reports a permanent logged-in state, because keys are local and no session has to be
     * checked.
     */
    override fun fetchLoginState(): Observable<Boolean> = Observable.just(true)

    /**
     * Completes without emitting, so subscribers waiting for a reconnect value receive none.
     */
    override fun reconnect(): Observable<Boolean> = Observable.empty()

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
        // Chains without a numeric EVM id are rejected as an error event rather than a thrown
        // exception; a present id with a null evmIdHex still makes requireNotNull below throw
        // synchronously.
        if (chainInfo.evmIdLong == null) {
            return Observable.error(IllegalArgumentException("Not supported chain"))
        }

        // Encodes to 0x-prefixed quantities, e.g. gas 21000 becomes "0x5208" and a zero amount
        // becomes "0x0".
        val encodedValue = Numeric.encodeQuantity(weiAmount)
        val encodedGas = Numeric.encodeQuantity(BigInteger.valueOf(gas))

        // Passes shouldSend = true, and a caller-supplied nonce overrides the one fetched by
        // getTransactionNonceUseCase.
        return signAndSendTransaction(
            chainInfo,
            requireNotNull(chainInfo.evmIdHex),
            gasPrice,
            gas,
            encodedGas,
            toAddress,
            data,
            encodedValue,
            weiAmount,
            privateData,
            true,
            nonce
        )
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
        if (chainInfo.evmIdLong == null) {
            return Observable.error(IllegalArgumentException("Not supported chain"))
        }

        val encodedValue = Numeric.encodeQuantity(weiAmount)
        val encodedGas = Numeric.encodeQuantity(BigInteger.valueOf(gas))

        // Passes shouldSend = false and no nonce, so the fetched nonce is always used and the
        // result carries the signed hex instead of a hash.
        return signAndSendTransaction(
            chainInfo,
            requireNotNull(chainInfo.evmIdHex),
            gasPrice,
            gas,
            encodedGas,
            toAddress,
            data,
            encodedValue,
            weiAmount,
            privateData,
            false
        )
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
        // Requires both an EVM id and paymaster support on the chain.
        if (chainInfo.evmIdLong == null || !chainInfo.supportsPaymaster) {
            return Observable.error(IllegalArgumentException("Not supported chain"))
        }

        return try {
            // Signs the typed data before encoding, because PaymasterEncoder takes that signature
            // as its last input together with the fee fields and the decoded nonce.
            signEvmMessage(typedData, privateData).flatMap { signData ->
                val encoded = PaymasterEncoder.encode(
                    chainInfo.evmIdLong!!,
                    reauthenticateAddress,
                    Numeric.decodeQuantity(nonce),
                    BigInteger.valueOf(gas),
                    gasPrice.eipMaxFee,
                    gasPrice.eipPriorityFee,
                    gasPrice.classicFee,
                    toAddress,
                    weiAmount,
                    data,
                    customTrxData,
                    signData
                )

                // Throws ChainNotSupportedException inside flatMap when the chain has no internal
                // RPC URL, which surfaces as an error event.
                val web3J = buildWeb3jFor(chainInfo)
                // Numeric.toHexString adds the 0x prefix, so unlike the plain EVM path no
                // prependHexPrefix is needed.
                val hex = Numeric.toHexString(encoded)
                return@flatMap submitTransaction(
                    web3J,
                    hex,
                    data,
                    nonce,
                    gas,
                    gasPrice,
                    toAddress,
                    weiAmount,
                    chainInfo, reauthenticateAddress
                )
            }
        } catch (_: Exception) {
            // Any exception raised while the chain is being assembled is reported as a generic
            // "Failed to sign" error, and the original cause is dropped.
            Observable.error(IllegalStateException("Failed to sign"))
        }
    }

    override fun sendOrSignSolanaTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Only SOLANA-namespace chains are accepted; the key is decrypted for the transaction's
        // own address, not for reauthenticateAddress.
        return if (chainInfo.namespace == ChainNamespace.SOLANA) {
            // Decryption runs on the io scheduler, and the signed or sent result is then passed on
            // for optional hash recording.
            Observable.fromCallable {
                walletPrivateRepository.decryptPrivateKey(
                    solanaTransaction.address,
                    privateData
                )
            }.subscribeOn(Schedulers.io())
                .flatMap { signAndSendTransaction(chainInfo, solanaTransaction, shouldSend, it) }
                .recordSignTrxIfPossible(solanaTransaction.address, chainInfo)
        } else {
            Observable.error(IllegalStateException("Invalid chain"))
        }
    }

    override fun signAndSendTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateKeyData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Delegates unchanged; this override is also the SolanaMessageHandler entry point used by
        // sendOrSignSolanaTransaction.
        return solanaMessageHandler.signAndSendTransaction(
            chainInfo,
            solanaTransaction,
            shouldSend,
            privateKeyData
        )
    }

    override fun signEvmMessage(
        input: SignInput,
        privateData: ByteArray
    ): Observable<String> {
        // defer postpones key decryption and signing until subscription on the io scheduler, and
        // turns any failure into a "Failed to sign" error event.
        return Observable.defer {
            try {
                val privateKey = walletPrivateRepository.decryptPrivateKey(
                    reauthenticateAddress, privateData
                )
                // Returns the signature as hex without a 0x prefix.
                Observable.just(EvmSigner.sign(input, privateKey).toHex(includePrefix = false))
            } catch (_: Exception) {
                Observable.error(IllegalStateException("Failed to sign"))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun signSolanaMessage(
        message: String,
        privateKeyData: ByteArray
    ): Observable<String> {
        // Unlike sendOrSignSolanaTransaction, this decrypts with reauthenticateAddress and sets no
        // scheduler, so decryption runs on the subscribing thread.
        return Observable.fromCallable {
            walletPrivateRepository.decryptPrivateKey(reauthenticateAddress, privateKeyData)
        }.flatMap {
            signMessage(message, it)
        }
    }

    // Records the signed transaction hash when the chain has a slug and a repository is set
    private fun <T : ResultTransactionEntity> Observable<Pair<Boolean, T>>.recordSignTrxIfPossible(
        address: String,
        chainInfo: ChainInfo
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // switchMap drops an unfinished recording if the upstream emits again; the upstreams used
        // here emit a single value.
        return this.switchMap {
            val success = it.first
            val result = it.second

            // A null or blank slug skips recording, because recordSignTx needs a non-empty slug.
            if (chainInfo.chainSlug?.isNotBlank() == true) {
                // The original success flag and result are emitted only after recordSignTx
                // produces its value, so the caller waits for recording to finish.
                val record = dnaNFtRepository?.recordSignTx(
                    address,
                    chainInfo.chainSlug!!,
                    result.hash
                )?.map {
                    Pair(success, result)
                }?.toObservable()

                if (record != null) {
                    return@switchMap record
                }
            }

            // Emits the pair unchanged when no recording applies.
            Observable.just(Pair(it.first, it.second))
        }
    }

    override fun signMessage(
        message: String,
        privateKeyData: ByteArray
    ): Observable<String> {
        return solanaMessageHandler.signMessage(message, privateKeyData)
    }

    /**
     * Accepts any non-null EVM id; no per-chain list is consulted here.
     */
    override fun isChainSupported(evmId: Long?): Boolean {
        return evmId != null
    }

    private fun signAndSendTransaction(
        chainInfo: ChainInfo,
        chainID: String,
        gasPrice: GasPriceEntity,
        gas: Long,
        gasUsed: String,
        toAddress: String,
        data: String,
        amount: String,
        weiAmount: BigInteger,
        privateData: ByteArray,
        shouldSend: Boolean,
        nonce: String? = null
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Captured once, so the nonce lookup, key decryption and recording all use the same
        // address even if the account changes mid-stream.
        val reauthenticateAddress = reauthenticateAddress

        // Built eagerly, so a chain without an internal RPC URL throws to the caller before any
        // Observable is returned.
        val web3J = buildWeb3jFor(chainInfo)

        return getTransactionNonceUseCase(reauthenticateAddress, chainInfo)
            .toObservable().switchMap { nonceHexString ->
                val nonceInput = nonce ?: nonceHexString.first

                // Fee fields are Long values encoded as hex quantities, and a null fee stays null.
                val signData = TransactionInput.fromString(
                    chainID,
                    gasPrice.classicFee?.let(BigInteger::valueOf)?.let(Numeric::encodeQuantity),
                    gasPrice.eipPriorityFee?.let(BigInteger::valueOf)
                        ?.let(Numeric::encodeQuantity),
                    gasPrice.eipMaxFee?.let(BigInteger::valueOf)?.let(Numeric::encodeQuantity),
                    nonceInput,
                    gasUsed,
                    toAddress,
                    data,
                    amount
                )

                val privateKey = walletPrivateRepository.decryptPrivateKey(
                    reauthenticateAddress, privateData
                )
                // The signed transaction hex has no prefix; it is prefixed before broadcast but
                // stored unprefixed in sign-only results.
                val hex = EvmSigner.sign(SignInput.Transaction(signData), privateKey)
                    .toHex(includePrefix = false)

                if (shouldSend) {
                    submitTransaction(
                        web3J,
                        Numeric.prependHexPrefix(hex),
                        data,
                        nonceInput,
                        gas,
                        gasPrice,
                        toAddress,
                        weiAmount,
                        chainInfo,
                        reauthenticateAddress
                    )
                } else {
                    // In sign-only mode the success flag is false and the hash is empty, because
                    // nothing was broadcast; the nonce is stored in decimal, e.g. "0x1a" becomes
                    // "26".
                    Observable.just(
                        Pair(
                            false, ResultTransactionEntity.ResultEthTransactionEntity(
                                "",
                                data,
                                Numeric.decodeQuantity(nonceInput).toString(),
                                gas,
                                weiAmount.toString(),
                                toAddress,
                                gasPrice,
                                hex
                            )
                        )
                    )
                }
            }
    }

    private fun buildWeb3jFor(chainInfo: ChainInfo): Web3j {
        // Only the internal RPC URL is used; a missing URL means the chain is treated as
        // unsupported.
        val url = chainInfo.bestInternalRpcURL
            ?: throw ChainNotSupportedException("$chainInfo is not supported")

        return web3Client.getWeb3J(url)
    }

    private fun submitTransaction(
        web3J: Web3j,
        hex: String,
        data: String,
        nonceInput: String,
        gas: Long,
        gasPrice: GasPriceEntity,
        toAddress: String,
        weiAmount: BigInteger,
        chainInfo: ChainInfo,
        reauthenticateAddress: String
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        return Observable.fromCallable {
            // Blocks the subscribing thread until the node answers the raw-transaction request.
            val transaction = web3J.ethSendRawTransaction(hex).sendAsync().get()
            if (transaction.hasError()) {
                // A JSON-RPC error from the node is handed to jsonRpcError with its code and
                // message.
                jsonRpcError(transaction.error.code, transaction.error.message)
            } else {
                // The signed-hex field is left empty because the hash now identifies the broadcast
                // transaction.
                ResultTransactionEntity.ResultEthTransactionEntity(
                    transaction.transactionHash,
                    data,
                    Numeric.decodeQuantity(nonceInput).toString(),
                    gas,
                    weiAmount.toString(),
                    toAddress,
                    gasPrice,
                    ""
                )
            }
        }.map { Pair(it.hash.isNotBlank(), it) }.recordSignTrxIfPossible(
            reauthenticateAddress,
            chainInfo
        )
    }
}
