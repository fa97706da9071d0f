/*
 * Sends wallet transactions for a chain and records them as pending history entries. onAttach must
 * run first: it prepares the interactive repository and builds the walletAdapter that both sending
 * paths use. sendTransaction picks the EVM or Solana path by transaction type, and reports the
 * hash of each emitted result to the hash use case. The EVM path checks the recipient against the
 * blacklist, then chooses between paymaster and regular sending. createPendingTransaction then
 * saves the result under the current address through the history repository.
 */
package io.dalledor.android.domain.send.transaction

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.transactionType
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.exceptions.BlackListedContractException
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.interactor.exchange.ExchangeAddressInteractor
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.domain.useCase.SendTransactionHashUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.wallet.core.models.SignInput

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.Pair

class SendTransactionInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val walletAdapterFactory: WalletAdapterFactory,
    private val interactiveRepository: InteractiveRepository,
    private val historyRepository: HistoryRepository,
    private val sendTransactionHashUseCase: SendTransactionHashUseCase
) : ExchangeAddressInteractor(accountRepository) {

    /**
     * Uses mAddress when it is neither null nor blank, and otherwise falls back to the parent's
     * address, so history entries and send calls follow whichever one is set.
     */
    override val address: String get() {
        return if (!mAddress.isNullOrBlank()) mAddress!! else super.address
    }

    /**
     * Set only in onAttach, and only when account is non-null; sending before that, or with no
     * account, throws UninitializedPropertyAccessException.
     */
    private lateinit var walletAdapter: WalletAdapter

    fun onAttach() {
        interactiveRepository.prepare()

        account?.let { account ->
            val mobileWalletProvider = account.mobileProvider

            // Every provider except Magic is passed as supported.
            val walletAdapters = MobileWalletProvider.entries.filter { it != MobileWalletProvider.Magic }
            walletAdapter = walletAdapterFactory.create(
                provider = mobileWalletProvider,
                supportedProviders = walletAdapters,
                accountProvider = this,
                account = account,
            )
        }
    }

    fun sendTransaction(
        chainInfo: ChainInfo,
        transaction: AnyTransaction,
        typedData: String?,
        shouldCheckWhitelist: Boolean = true,
        privateData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // The when has no else branch, so these two subtypes must cover every AnyTransaction. The
        // Solana branch ignores typedData and shouldCheckWhitelist and always passes true.
        val observable = when (transaction) {
            is RawEthTransactionData -> sendEvmTransaction(
                chainInfo,
                transaction,
                privateData,
                typedData,
                shouldCheckWhitelist
            )
            is SolanaTransaction -> walletAdapter.sendOrSignSolanaTransaction(
                chainInfo,
                transaction,
                true,
                privateData
            )
        }

        // doOnNext runs for each emitted result before it reaches subscribers, using the hash from
        // the pair's second element. Errors skip it, so failed sends never report a hash.
        return observable.doOnNext { result ->
            sendTransactionHashUseCase.invoke(result.second.hash, chainInfo.chainCode)
        }
    }

    private fun sendEvmTransaction(
        chainInfo: ChainInfo,
        transaction: RawEthTransactionData,
        privateData: ByteArray,
        typedData: String?,
        shouldCheckWhitelist: Boolean
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // A missing recipient is returned as an error Observable rather than thrown, so
        // subscribers receive it through onError.
        val toAddress = transaction.to
            ?: return Observable.error(IllegalArgumentException("To address is required"))
        // The blacklist check runs only when shouldCheckWhitelist is true; a match fails with the
        // offending address.
        if (shouldCheckWhitelist && interactiveRepository.isInBlackList(toAddress)) {
            return Observable.error(
                BlackListedContractException(
                    toAddress
                )
            )
        }

        // The paymaster path needs all three: chain support, customTrxData and typedData. If any
        // one is missing, the regular send is used even on a paymaster chain. A null nonce makes
        // requireNotNull throw IllegalArgumentException synchronously here, not as an Observable
        // error. The gas price is fetched while the call is being built, not on subscription.
        return if (chainInfo.supportsPaymaster && transaction.customTrxData != null && typedData != null) {
            // check paymaster
            walletAdapter.sendPaymasterTransaction(
                chainInfo = chainInfo,
                toAddress = toAddress,
                data = transaction.dataOrEmpty,
                weiAmount = transaction.valueBigInteger,
                gas = transaction.gasLong,
                gasPrice = getGasPrice(chainInfo),
                privateData = privateData,
                nonce = requireNotNull(transaction.nonce),
                customTrxData = requireNotNull(transaction.customTrxData),
                typedData = SignInput.TypedData(requireNotNull(typedData).encodeToByteArray()),
            )

        } else {
            // The nonce is passed through even when it is null.
            walletAdapter.sendTransaction(
                chainInfo = chainInfo,
                toAddress = toAddress,
                data = transaction.dataOrEmpty,
                weiAmount = transaction.valueBigInteger,
                gas = transaction.gasLong,
                gasPrice = getGasPrice(chainInfo),
                privateData = privateData,
                nonce = transaction.nonce
            )
        }
    }

    fun createPendingTransaction(
        chainInfo: ChainInfo,
        entity: ResultTransactionEntity,
        transactionChanges: List<TransactionChangeLegacy>,
        exchangeMode: ExchangeMode,
        resourceManager: ResourceManager,
        interpretHistoryActionDb: HistoryActionDB?,
    ): HistoryActionDB {
        // In Send mode only SENT changes are kept, and every other mode keeps all of them; for
        // example, Send with [SENT, RECEIVED] keeps only [SENT].
        val filteredTransactionChanges = transactionChanges.filter {
            when (exchangeMode) {
                ExchangeMode.Send -> it.direction == TransactionDirection.SENT
                else -> true
            }
        }
        val mainAction = exchangeMode.transactionType()

        // Both branches label the entry with the interpreted action's type display value, falling
        // back to the execute string when the action or its type is null.
        return when (entity) {
            is ResultTransactionEntity.ResultEthTransactionEntity -> {
                historyRepository.saveEvmPendingAction(
                    accountAddress = address,
                    hash = entity.hash,
                    transactionChanges = filteredTransactionChanges,
                    chainInfo = chainInfo,
                    transactionTypeValue = mainAction.value,
                    transactionTypeDisplayValue = interpretHistoryActionDb?.type?.displayValue
                        ?:resourceManager.getString(R.string.execute),
                    data = entity.data,
                    toAddress = entity.toAddress,
                    value = entity.value,
                    nonce = entity.nonce,
                    gasLimit = entity.gasLimit,
                    gasPriceEntity = entity.gasPriceEntity,
                    historyActionFromInterpret = interpretHistoryActionDb
                )
            }

            is ResultTransactionEntity.ResultSolanaTransactionEntity -> {
                // Only the hash and nonce come from the Solana result, since it carries no data,
                // recipient, value or gas fields to store.
                historyRepository.saveSolanaNewPendingAction(
                    accountAddress = address,
                    hash = entity.hash,
                    transactionChanges = filteredTransactionChanges,
                    chainInfo = chainInfo,
                    transactionTypeValue = mainAction.value,
                    transactionTypeDisplayValue = interpretHistoryActionDb?.type?.displayValue ?:resourceManager.getString(R.string.execute),
                    nonce = entity.nonce,
                    historyActionFromInterpret = interpretHistoryActionDb
                )
            }
        }
    }

    private fun getGasPrice(
        chainInfo: ChainInfo
    ): GasPriceEntity {
        return interactiveRepository.getGasPrice(chainInfo)
    }

    fun clearEvents() {
        // Replaces the relay with a fresh BehaviorRelay that holds no value. Subscribers of the
        // old relay keep observing the old instance and receive nothing sent to the new one.
        accountRepository.authenticationAccountEvents = BehaviorRelay.create()
    }

    fun updateAddressPositionAfterSendAction(
        accountAddress: String,
        assetCode: String,
        chainSlug: String,
        sentAssetQuantity: BigDecimal,
        sentAssetValueFiat: Double
    ) {
        // Passes the arguments through unchanged to the account repository.
        accountRepository.updateAddressPositionAfterSendAction(
            accountAddress,
            assetCode,
            chainSlug,
            sentAssetQuantity,
            sentAssetValueFiat
        )
    }

}
