/*
 * Declares a use case that streams ChainBalanceEntity lists for the given EVM chain ids, with
 * flags for refreshing and local reads.
 */
package io.dalledor.android.core.domain.interactor.chain

import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainBalanceEntity

interface ObserveEvmSummaryChainBalanceListUseCase {
    operator fun invoke(
        chainEvmIds: List<Long>,
        refreshLocal: Boolean,
        fromLocal: Boolean,
    ): Flowable<List<ChainBalanceEntity>>
}
