/*
 * Contract for streaming an optional balance of one EVM chain for a single wallet address, taking
 * refreshLocal and fromLocal flags.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainBalanceEntity

interface ObserveNodeEvmChainBalanceUseCase {
    operator fun invoke(walletAddress: String, chainEvmId: Long, refreshLocal: Boolean, fromLocal: Boolean): Flowable<Optional<ChainBalanceEntity>>
}
