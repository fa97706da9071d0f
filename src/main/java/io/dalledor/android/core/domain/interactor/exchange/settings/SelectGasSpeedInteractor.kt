/*
 * Streams a chain's transaction speed options from the repository with the Slow option removed,
 * and passes the user's chosen speed back to the repository.
 */
package io.dalledor.android.core.domain.interactor.exchange.settings

import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.model.SpeedEntity
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.api.chain.ChainCode

class SelectGasSpeedInteractor(
    private val interactiveRepository: InteractiveRepository
) {

    fun saveChosenSpeed(type: SpeedType) {
        interactiveRepository.selectTransactionSpeed(type)
    }

    fun observeSpeeds(
        selectedChainCode: ChainCode,
        additionalEstimationFee: Long? = null
    ): Flowable<List<SpeedEntity>> {
        return observeSpeedEntity(selectedChainCode, additionalEstimationFee)
            .map { list ->
                list.filter {
                    it.type != SpeedType.Slow
                }
            }
    }

    private fun observeSpeedEntity(
        selectedChainCode: ChainCode,
        additionalEstimationFee: Long?
    ): Flowable<List<SpeedEntity>> {
        // A chain code with a null slug yields Flowable.empty(), which completes without emitting,
        // so observers get no speed list rather than an error.
        return selectedChainCode.slug?.let { slug ->
            interactiveRepository.observeSpeedEntities(slug, additionalEstimationFee)
        } ?: Flowable.empty()
    }

}
