/*
 * Checks whether a pending transaction can be paid by a paymaster and publishes the result as a
 * state snapshot. Callers send actions to handle, which push the latest transaction and chain pair
 * into a relay. The relay stream, started in onCreated, marks the state as Loading and runs the
 * eligibility use case on the io scheduler. Each result or error is folded into the state through
 * reduceState. onClear disposes both subscriptions.
 */
package io.dalledor.android.feature.trade.common.paymaster

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.Component
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymasterEligibilityCheckerComponent @Inject constructor(
    lazyIsEligiblePaymasterTrxUseCase: Lazy<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase>,
    private val errorHandler: ErrorHandler,
) : Component {

    private val isEligiblePaymasterTrxUseCase by lazyIsEligiblePaymasterTrxUseCase

    /**
     * Holds the latest transaction and chain pair, starting as None; TransactionSubmitted reads
     * its current value directly instead of waiting for a new emission.
     */
    private val futureTransactionRelay =
        BehaviorRelay.createDefault<Optional<Pair<RawEthTransactionData?, ChainInfo>>>(
            None,
        )

    private val _state = MutableStateFlow(PaymasterEligibilityCheckerComponentState())
    val stateFlow: StateFlow<PaymasterEligibilityCheckerComponentState> = _state.asStateFlow()

    private var futureTransactionDisposable: Disposable? = null
    private var eligibilityDisposable: Disposable? = null

    override fun onCreated() {
        // distinctUntilChanged drops a pair equal to the previous one, and debounce waits for 100
        // ms of quiet, so a burst of edits triggers a single check.
        futureTransactionDisposable = futureTransactionRelay
            .distinctUntilChanged()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribe {
                // The state goes to Loading for every emitted pair, but a check only runs when the
                // transaction is non-null, so a null transaction leaves the state at Loading with
                // no data.
                reduceState {
                    copy(
                        paymasterEligibleData = null,
                        loadingStatusOfEligibleData = LoadingStatusOfEligibleData.Loading,
                    )
                }
                it.toNullable()?.let { pair ->
                    pair.first?.let { transaction ->
                        val chainInfo = pair.second
                        checkEligibility(
                            transaction = transaction,
                            chainInfo = chainInfo,
                        )
                    }
                }
            }
    }

    fun handle(action: PaymasterComponentAction) {
        when (action) {
            is PaymasterComponentAction.RawTransactionDataChange -> {
                futureTransactionRelay.accept((action.transaction to action.chainInfo).toOptional())
            }
            // This path skips the debounce and the distinct filter and does not reset the state to
            // Loading, so the earlier result stays visible until the new one arrives.
            PaymasterComponentAction.TransactionSubmitted -> {
                // Re-check the last known transaction once it has been submitted
                val pair = futureTransactionRelay.value

                pair?.toNullable()?.let { p ->
                    p.first?.let { transaction ->
                        val chainInfo = p.second
                        checkEligibility(
                            transaction = transaction,
                            chainInfo = chainInfo,
                        )
                    }
                }
            }
        }
    }

    private fun checkEligibility(
        transaction: RawEthTransactionData,
        chainInfo: ChainInfo,
    ) {
        // Disposing the previous call first keeps a late result for an older transaction from
        // overwriting the state of a newer one.
        eligibilityDisposable.safeDispose()
        eligibilityDisposable = isEligiblePaymasterTrxUseCase.invoke(
            transaction = transaction,
            chainInfo = chainInfo,
        ).subscribeOn(Schedulers.io())
            .subscribe({ data ->
                reduceState {
                    // All three flags stay false unless data is present and the chain supports
                    // paymasters; for example, with support and isEligible false, only the waiting
                    // flag is true.
                    val supportsPaymaster = data != null && chainInfo.supportsPaymaster

                    val isPaymasterButWaitingTimeIsNotOver = supportsPaymaster && data?.isEligible == false
                    val isTransactionFree = supportsPaymaster && data?.isEligible == true

                    copy(
                        paymasterEligibleData = data,
                        loadingStatusOfEligibleData = LoadingStatusOfEligibleData.Loaded,
                        isPaymasterTransaction = supportsPaymaster,
                        isPaymasterTransactionButWaitingTimeIsNotOver = isPaymasterButWaitingTimeIsNotOver,
                        isTransactionFree = isTransactionFree,
                    )
                }
            }, {
                // On failure the error goes to the shared handler, and the state is cleared to
                // Error with every paymaster flag false.
                errorHandler.proceed(it)
                reduceState {
                    copy(
                        paymasterEligibleData = null,
                        loadingStatusOfEligibleData = LoadingStatusOfEligibleData.Error,
                        isPaymasterTransaction = false,
                        isPaymasterTransactionButWaitingTimeIsNotOver = false,
                        isTransactionFree = false,
                    )
                }
            })
    }

    private fun reduceState(
        onState: PaymasterEligibilityCheckerComponentState.() -> PaymasterEligibilityCheckerComponentState,
    ) {
        // Applies the reducer to the current snapshot and publishes the returned copy as the new
        // value.
        _state.value = _state.value.onState()
    }

    override fun onClear() {
        eligibilityDisposable?.safeDispose()
        futureTransactionDisposable?.safeDispose()
    }
}
