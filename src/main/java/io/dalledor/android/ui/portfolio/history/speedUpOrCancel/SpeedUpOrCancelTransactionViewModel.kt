/*
 * Drives a screen that replaces a pending transaction, either speeding it up with a higher fee or
 * cancelling it by sending zero value and "0x" data to the account's own address. init loads the
 * pending action by hash, dismisses when the action or its fee type is unknown, and seeds state
 * with a fee raised by ten percent. handle routes user actions: Confirm opens a dialog, or for
 * Ledger accounts waits on the device connection observed since init. ConfirmWithPasscode hands
 * the replacement to UniversalSigningInteractor. On success the stored pending action is re-keyed
 * to the new hash, its status is updated and the screen is dismissed.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.defi.utils.getEncodedTransaction as getEncodedWeb3jTransaction
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.UniversalSigningInteractor
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.PendingHistoryAction
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase
import io.dalledor.android.core.domain.useCase.UpdatePendingTransactionStatusUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper.PendingHistoryActionToDappActionEventMapper
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper.SpeedUpOrCancelTransactionUIMapper
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionState
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionUiState
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import timber.log.Timber
import java.math.BigDecimal
import java.math.BigInteger

private const val TRANSACTION_DATA_FOR_CANCELLING = "0x"

/**
 * hash selects the pending action to replace, and action decides speed-up or cancel behaviour in
 * init, signing and the final status.
 */
class SpeedUpOrCancelTransactionViewModel @AssistedInject constructor(
    mapper: SpeedUpOrCancelTransactionUIMapper,
    @Assisted private val hash: String,
    @Assisted private val action: TransactionChangeAction,
    private val errorHandler: ErrorHandler,
    private val universalSigningInteractor: UniversalSigningInteractor,
    private val getPendingHistoryActionUseCase: GetPendingHistoryActionUseCase,
    private val updatePendingTransactionStatusUseCase: UpdatePendingTransactionStatusUseCase,
    private val historyRepository: HistoryRepository,
    private val accountRepository: AccountRepository,
    private val getNativePayAssetInteractor: GetNativePayAssetInteractor,
    private val ledgerUseCases: LedgerUseCases,
    private val resourceManager: ResourceManager
) : BaseViewModel<SpeedUpOrCancelTransactionState, SpeedUpOrCancelTransactionSideEffect, SpeedUpOrCancelTransactionUiState, SpeedUpOrCancelTransactionAction>(SpeedUpOrCancelTransactionState(), mapper) {

    /**
     * Supplies hash and action at creation time; every other dependency comes from injection.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            hash: String,
            action: TransactionChangeAction
        ): SpeedUpOrCancelTransactionViewModel
    }

    init {
        // A null result means no pending action is stored for this hash, so the trailing elvis
        // dismisses the screen.
        getPendingHistoryActionUseCase(hash)?.let { pendingAction ->
            pendingAction.copy(
                // Speed up keeps the original recipient, Cancel sends the transaction
                // to the own account
                toAddress = if (action == TransactionChangeAction.SPEED_UP) {
                    pendingAction.toAddress
                } else {
                    pendingAction.accountAddress
                }
            ).let {
                // The fee mechanism of this transaction couldn't be determined
                if (it.gasPriceEntity == GasPriceEntity.Unknown) {
                    // return@let leaves the inner let with Unit, so the outer let's result is
                    // non-null and the trailing elvis does not post a second Dismiss.
                    postDismissSideEffect()
                    return@let
                }

                // Built without a gas price override, so it uses the pending action's original fee
                // and the redirected toAddress.
                val defaultNetworkFee = getDefaultNetworkEntity(it)

                val mobileProvider = accountRepository.getAccountPublicInfo(pendingAction.accountAddress)
                    ?.getMobileProvider()

                // Only Ledger accounts start the connection observer, and Confirm checks its
                // status later.
                if (mobileProvider == MobileWalletProvider.Ledger) {
                    observeLedgerConnection(pendingAction.accountAddress)
                }

                // gasPrice and gasPriceInFiat are raised by ten percent independently, while
                // usedGasPriceInFiat keeps the original fiat fee; a fiat fee of 2 gives 2.2 and 2.
                reduceState {
                    copy(
                        pendingHistoryAction = it,
                        gasPrice = increaseGasPriceOn10Percent(defaultNetworkFee.gasPrice),
                        gasPriceInFiat = BigDecimal(defaultNetworkFee.networkFeeCurrency.toString())
                            .run {
                                add(
                                    multiply(BigDecimal.valueOf(0.1))
                                )
                            },
                        usedGasPriceInFiat = BigDecimal(
                            defaultNetworkFee.networkFeeCurrency.toString()
                        ),
                        action = this@SpeedUpOrCancelTransactionViewModel.action,
                        asset = defaultNetworkFee.nativePayAsset,
                        provider = mobileProvider
                    )
                }
            }

            // The pending transaction is unknown
        } ?: postDismissSideEffect()
    }

    /**
     * Watches the Ledger bound to this account and mirrors each status into state, so Confirm can
     * sign at once when READY or defer until READY arrives.
     */
    private fun observeLedgerConnection(accountAddress: String) {
        val ledgerDevice = ledgerUseCases
            .getLedgerDeviceByAccountAddressUseCase
            .get()
            .invoke(accountAddress)
        val connection = ledgerDevice.observeConnection().subscribe(
            { status ->
                val shouldContinueAfterLedgerConnected =
                    state.shouldProceedConfirmAfterLedgerConnected && status == ConnectionStatus.READY
                // The flag is read before the state is reduced, so a Confirm deferred while the
                // Ledger was connecting fires on the first READY status emission.
                if (shouldContinueAfterLedgerConnected) {
                    // Ledger confirmations pass an empty private-data array.
                    handle(SpeedUpOrCancelTransactionAction.ConfirmWithPasscode(ByteArray(0)))
                }
                reduceState {
                    copy(
                        ledgerConnectionStatus = status,
                        shouldProceedConfirmAfterLedgerConnected = shouldProceedConfirmAfterLedgerConnected && !shouldContinueAfterLedgerConnected
                    )
                }
            },
            {
                // A failed connection stream stops signing, marks the device disconnected and
                // drops any deferred Confirm.
                reduceError(errorHandler, it) { state1, _ ->
                    state1.copy(
                        isTransactionSigningInProcess = false,
                        ledgerConnectionStatus = ConnectionStatus.DISCONNECTED,
                        shouldProceedConfirmAfterLedgerConnected = false
                    )
                }
            }
        )
        connect(connection)
    }

    override fun handle(action: SpeedUpOrCancelTransactionAction) {
        when (action) {
            // Dismisses without sending anything.
            SpeedUpOrCancelTransactionAction.Cancel -> {
                clearError()
                postDismissSideEffect()
            }

            SpeedUpOrCancelTransactionAction.Confirm -> {
                clearError()
                // provider was set in init from the account's public info and is null when that
                // info is missing.
                if (state.provider == MobileWalletProvider.Ledger) {
                    val ledgerConnectedAndReadyForSigning =
                        state.ledgerConnectionStatus == ConnectionStatus.READY
                    // The device is ready, so signing starts immediately without a dialog.
                    if (ledgerConnectedAndReadyForSigning) {
                        handle(
                            SpeedUpOrCancelTransactionAction.ConfirmWithPasscode(
                                ByteArray(
                                    0
                                )
                            )
                        )
                    } else {
                        // The Ledger observer reads this flag and signs on the next READY status.
                        reduceState { copy(shouldProceedConfirmAfterLedgerConnected = true) }
                        postSideEffect(SpeedUpOrCancelTransactionSideEffect.ShowLedgerConnectingBottomSheet)
                    }
                } else {
                    postSideEffect(SpeedUpOrCancelTransactionSideEffect.ShowConfirmationDialog)
                }
            }

            SpeedUpOrCancelTransactionAction.OnChangeTransactionFeeClicked -> {
                clearError()
                // Prefers a valid chain slug, falls back to an EVM chain code built from a
                // non-negative chainId, and otherwise leaves chainCode null; for example, an
                // invalid slug with chainId 137 gives ChainCode(EVM, "137").
                val slug = state.pendingHistoryAction.chainSlug
                val chainId = state.pendingHistoryAction.chainId
                var chainCode: ChainCode? = null
                try {
                    if (ChainInfoMapper.isValid(slug)) {
                        chainCode = ChainCode.fromChainSlug(chainSlug = slug)
                    } else if (chainId != null && chainId >= 0L) {
                        chainCode = ChainCode(ChainNamespace.EVM, chainId.toString())
                    }
                } catch (exception: Throwable) {
                    // A failure while building the code is only logged, which leaves chainCode
                    // null.
                    Timber.e(exception)
                }

                // Without a chain code the fee sheet cannot open, so the screen is dismissed
                // instead.
                chainCode?.let { code ->
                    postSideEffect(
                        SpeedUpOrCancelTransactionSideEffect.ShowCustomGasPriceBottomSheet(
                            code,
                            state.pendingHistoryAction.gasLimit,
                            state.gasPrice,
                            getEncodedTransaction(
                                state.pendingHistoryAction,
                                state.gasPrice
                            )
                        )
                    )
                } ?: postDismissSideEffect()
            }

            is SpeedUpOrCancelTransactionAction.GasPriceChanged -> {
                gasPriceChanged(action.gasPriceEntity)
            }
            is SpeedUpOrCancelTransactionAction.ConfirmWithPasscode -> {
                confirmedWithPasscode(action.privateData)
            }
        }
    }

    /**
     * Replaces the raised default with the user's chosen price and recomputes the fiat fee from
     * it, with no extra ten percent; usedGasPriceInFiat keeps the original amount.
     */
    private fun gasPriceChanged(gasPriceEntity: GasPriceEntity) {
        reduceState {
            val defaultNetworkFee = getDefaultNetworkEntity(
                pendingHistoryAction,
                gasPriceEntity
            )
            copy(
                gasPrice = gasPriceEntity,
                gasPriceInFiat = BigDecimal(defaultNetworkFee.networkFeeCurrency.toString())
            )
        }
    }

    /**
     * Wraps the pending action's gas limit, value and encoded transaction with the chain's native
     * pay asset; a null gasPriceEntity falls back to the pending action's own fee.
     */
    private fun getDefaultNetworkEntity(
        pendingHistoryAction: PendingHistoryAction,
        gasPriceEntity: GasPriceEntity? = null
    ): DefaultNetworkEntity {
        return getNativePayAssetInteractor.get(pendingHistoryAction.chainSlug)
            .let { networkGetNativePayAsset ->

                val encodedTransaction = getEncodedTransaction(pendingHistoryAction, gasPriceEntity)

                DefaultNetworkEntity(
                    gas = pendingHistoryAction.gasLimit,
                    nativePayAsset = networkGetNativePayAsset,
                    gasPrice = gasPriceEntity ?: pendingHistoryAction.gasPriceEntity,
                    gasType = SpeedType.Custom,
                    value = BigDecimal(pendingHistoryAction.value),
                    encodedTransaction = encodedTransaction
                )
            }
    }

    private fun getEncodedTransaction(
        pendingHistoryAction: PendingHistoryAction,
        gasPriceEntity: GasPriceEntity?
    ): String {
        // The nonce is taken from the pending action unchanged; the new transaction uses this
        // nonce with a higher fee or a cancel.
        val nonce = BigInteger(pendingHistoryAction.nonce)
        val gasLimit = BigInteger.valueOf(pendingHistoryAction.gasLimit)
        val to = pendingHistoryAction.toAddress
        val value = BigInteger(pendingHistoryAction.value)
        val data = pendingHistoryAction.data
        // A missing chainId defaults to 1.
        val chainId = pendingHistoryAction.chainId ?: 1L
        // Only minFee falls back to the pending action's entity; when gasPriceEntity is null, as
        // in init, priorityFee and maxFee stay null.
        val gasPrice = (gasPriceEntity ?: pendingHistoryAction.gasPriceEntity)
            .minFee.let { BigInteger.valueOf(it) }
        val priorityFee = gasPriceEntity?.eipPriorityFee?.let { BigInteger.valueOf(it) }
        val maxFee = gasPriceEntity?.eipMaxFee?.let { BigInteger.valueOf(it) }

        return getEncodedWeb3jTransaction(
            chainId = chainId,
            nonce = nonce,
            gasLimit = gasLimit,
            gasPrice = gasPrice,
            toAddress = to,
            value = value,
            data = data,
            priorityFee = priorityFee,
            maxPriorityFee = maxFee
        )
    }

    /**
     * Raises the signing flag before any work starts; each failure path below lowers it again.
     */
    private fun confirmedWithPasscode(privateData: ByteArray) {
        reduceState { copy(isTransactionSigningInProcess = true) }
        // A cancel carries "0x" data and a value of zero, so it moves no funds even if the
        // original transfer had a value.
        val encodedTx =
            if (state.action == TransactionChangeAction.SPEED_UP) state.pendingHistoryAction.data
            else "0x"
        val accountPublicInfo =
            accountRepository.getAccountPublicInfo(state.pendingHistoryAction.accountAddress)
        val value =
            if (state.action == TransactionChangeAction.SPEED_UP) BigInteger(state.pendingHistoryAction.value)
            else BigInteger.ZERO // Cancel should send 0 even if action value is higher

        val dappActionEvent =
            PendingHistoryActionToDappActionEventMapper.map(
                state.pendingHistoryAction,
                state.gasPrice,
                accountPublicInfo?.avatar?.avatarUrl,
                accountPublicInfo?.displayName.orEmpty(),
                encodedTx,
                value
            )

        // init must run before execute so the interactor signs this replacement event.
        universalSigningInteractor.init(dappActionEvent)
        val execute =
            universalSigningInteractor.execute(privateData, state.gasPrice, { _, _, _ -> }, { _, _ -> },
                { _, _ -> handleError(null) }, {
                    reduceState {
                        copy(
                            isTransactionSigningInProcess = false,
                            errorReason = resourceManager.getString(R.string.insufficient_gas_subtitle)
                        )
                    }
                }).doOnNext {
                // Runs on the io scheduler before observeOn. It re-keys the stored history entry
                // from the old hash to the new one and creates a pending entry whose display value
                // is copied from the replaced action.
                if (it.first) {
                    historyRepository.updateHistoryPendingActionHash(
                        state.pendingHistoryAction.hash,
                        it.second.hash
                    )
                    universalSigningInteractor.createPendingTransaction(
                        it.second,
                        null
                    ) {
                        state.pendingHistoryAction.transactionDisplayValue
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success and failure both reach the state on the main thread.
                    handleTransactionSend(it)
                },
                    {
                        handleError(it)
                    })

        connect(execute)
    }

    private fun handleTransactionSend(transactionEntity: Pair<Boolean, ResultTransactionEntity>) {
        // A false flag from the interactor counts as a failure even without an exception.
        if (transactionEntity.first) {
            // Marks the original hash as SPEEDED or CANCELLED to match the chosen action.
            updatePendingTransactionStatusUseCase.invoke(
                state.pendingHistoryAction.hash,
                if (state.action == TransactionChangeAction.SPEED_UP) {
                    PendingTransactionStatus.SPEEDED
                } else {
                    PendingTransactionStatus.CANCELLED
                }
            )
            postDismissSideEffect()
        } else {
            // A fresh Throwable is passed, so the error handler still produces a message.
            handleError()
        }
    }

    /**
     * A null error becomes a fresh Throwable so reduceError always gets one; the signing flag is
     * lowered together with setting the message.
     */
    private fun handleError(error: Throwable? = null) {
        reduceError(errorHandler, error ?: Throwable()) { state, errorText ->
            state.copy(errorReason = errorText, isTransactionSigningInProcess = false)
        }
    }

    /**
     * Runs on Cancel, Confirm and fee clicks so a previous failure message does not stay on
     * screen.
     */
    private fun clearError() {
        reduceState {
            copy(errorReason = null)
        }
    }

    /**
     * Integer division truncates: 25 becomes 27, and any value below 10 stays the same.
     */
    private fun increaseValueOnTenPercent(value: Long): Long {
        val tenPercentOfValue = value.times(10).div(100)
        return value.plus(tenPercentOfValue)
    }

    private fun postDismissSideEffect() {
        postSideEffect(SpeedUpOrCancelTransactionSideEffect.Dismiss)
    }

    /**
     * Classic raises quantityWei; EIP1559 raises both the priority fee and the max fee, each by
     * ten percent.
     */
    internal fun increaseGasPriceOn10Percent(gasPriceEntity: GasPriceEntity) =
        when (gasPriceEntity) {
            is GasPriceEntity.Classic -> {
                gasPriceEntity.copy(
                    quantityWei = increaseValueOnTenPercent(gasPriceEntity.quantityWei)
                )
            }
            is GasPriceEntity.EIP1559 -> {
                gasPriceEntity.copy(
                    _priorityFee = increaseValueOnTenPercent(gasPriceEntity._priorityFee),
                    _maxFee = increaseValueOnTenPercent(gasPriceEntity._maxFee)
                )
            }
            else -> {
                // Any other fee type, such as Unknown, is returned unchanged.
                gasPriceEntity
            }
        }
}
