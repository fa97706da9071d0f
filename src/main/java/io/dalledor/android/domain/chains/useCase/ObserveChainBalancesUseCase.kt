/*
 * Contract for streaming per-chain balance entries for an address, taking an optional chain code,
 * request meta, an all-chains option flag and a Mode that selects which chains are included.
 */
package io.dalledor.android.domain.chains.useCase

import io.reactivex.Flowable
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.api.chain.ChainCode

interface ObserveChainBalancesUseCase {
    operator fun invoke(
        address: String,
        chainCode: ChainCode?,
        meta: RequestMeta,
        showAllChainsOption: Boolean,
        mode: Mode
    ): Flowable<List<ChainInfoBalanceEntity>>

    enum class Mode {
        ALL_CHAINS,
        ONLY_MAIN_CHAINS,
        MAIN_CHAINS_WITH_ANY_SELECTED_CHAIN
    }
}
