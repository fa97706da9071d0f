/*
 * Streams a pair of hex-encoded nonce strings for a transaction, driven by a relay that holds the
 * user's chosen nonce. setNonce pushes a value into the relay. On each emission, invoke re-reads
 * the custom-nonce setting; when it is disabled, invoke emits a pair of empty strings. When it is
 * enabled, invoke queries GetTransactionNonceUseCase, and switchMap drops any earlier request
 * still running.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import java.math.BigInteger
import java.math.BigInteger.ONE
import java.math.BigInteger.ZERO
import javax.inject.Inject
import org.web3j.utils.Numeric.encodeQuantity

internal class ObserveCustomNonceUseCaseImpl @Inject constructor(
    private val settingsUseCasesProvider: SettingsUseCasesProvider,
    private val getTransactionNonceUseCase: GetTransactionNonceUseCase,
) : TradeUseCases.ObserveCustomNonceUseCase {
    /**
     * Starts empty, so until setNonce is called every query passes -1 as the nonce.
     */
    private var selectedCustomNonce: BehaviorRelay<Optional<BigInteger>> = BehaviorRelay.createDefault(None)

    override fun setNonce(nonce: BigInteger) = selectedCustomNonce.accept(nonce.toOptional())

    override fun invoke(
        address: String,
        getChainInfo: () -> ChainInfo,
    ) = selectedCustomNonce
        .startWith(None)
        .toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.io())
        .switchMap { selectedNonce ->
            if (!settingsUseCasesProvider.getEnabledCustomNonceUseCase()) return@switchMap Flowable.just("" to "")
            // Without a selected nonce, -1 is passed on
            val currentNonce = selectedNonce.toNullable() ?: ONE.negate()

            getTransactionNonceUseCase(address, getChainInfo(), currentNonce)
                .subscribeOn(Schedulers.io())
                .toFlowable()
                .onErrorReturnItem(
                    encodeQuantity(currentNonce.max(ZERO)) to encodeQuantity(currentNonce.max(ZERO)),
                )
        }
}
