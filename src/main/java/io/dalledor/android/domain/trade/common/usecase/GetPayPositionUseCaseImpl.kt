/*
 * Merges the pay asset stream, the selected NFT, the selected position type and the selected chain
 * into a single stream of PayPosition values. A new position is emitted whenever any one of the
 * four sources changes, once every source has produced a value.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.gojuno.koptional.None
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.model.ui.PayPosition
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.domain.chains.model.ChainInfo
import javax.inject.Inject

class GetPayPositionUseCaseImpl @Inject constructor(
    private val getTransferInfo: TradeUseCases.GetTransferInfoUseCase,
    private val interactiveRepository: InteractiveRepository
) : TradeUseCases.GetPayPositionUseCase {

    override fun invoke(
        inputToken: Flowable<PayAsset>,
        selectedChainEvents: BehaviorRelay<ChainInfo>
    ): Flowable<PayPosition> {
        // The NFT and position type streams start with None and Asset, so a position can be
        // emitted before the user picks either one. Output still waits for the first pay asset and
        // for the chain relay to hold a chain; a BehaviorRelay replays its latest chain to each
        // new subscriber.
        return Flowable.combineLatest(
            inputToken,
            interactiveRepository.selectedNFTAsset
                .startWith(None)
                .toFlowable(BackpressureStrategy.LATEST),
            interactiveRepository.selectionPositionType
                .startWith(PositionType.Asset)
                .toFlowable(BackpressureStrategy.LATEST),
            selectedChainEvents
                .toFlowable(BackpressureStrategy.LATEST)
        ) { payAsset, addressNFTAsset, selectedPositionType, chainInfo ->
            PayPosition(
                payAsset.asset,
                payAsset.balance,
                addressNFTAsset.toNullable(),
                selectedPositionType,
                chainInfo
            )
        }
    }

}
