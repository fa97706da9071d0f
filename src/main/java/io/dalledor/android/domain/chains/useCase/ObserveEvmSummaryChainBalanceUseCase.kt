/*
 * Contract for streaming an optional balance summary of one EVM chain, keyed by its numeric chain
 * id.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainBalanceEntity

interface ObserveEvmSummaryChainBalanceUseCase {
    operator fun invoke(chainId: Long, refreshLocal: Boolean, fromLocal: Boolean): Flowable<Optional<ChainBalanceEntity>>
}
