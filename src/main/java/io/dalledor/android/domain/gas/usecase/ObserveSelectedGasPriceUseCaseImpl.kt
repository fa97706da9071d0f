/*
 * Exposes the repository's selected gas price stream for a chain. Each item pairs the chosen speed
 * type with its gas price entity and is passed through unchanged, with no mapping or default value
 * added.
 */
package io.dalledor.android.domain.gas.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

class ObserveSelectedGasPriceUseCaseImpl @Inject constructor(
    private val interactiveRepository: InteractiveRepository
) : GasUseCases.ObserveSelectedGasPriceUseCase {
    override operator fun invoke(chain: ChainInfo): Flowable<Pair<SpeedType, GasPriceEntity>> {
        return interactiveRepository.observeSelectedGasPrice(chain)
    }
}
