/*
 * Reads and stores the maximum price slippage for each chain by handing both calls to the
 * repository.
 */
package io.dalledor.android.core.domain.interactor.exchange.settings

import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

class SlippageTrxSettingInteractor @Inject constructor(
    private val interactiveRepository: InteractiveRepository
) {

    /**
     * The return type is whatever the repository's getSlippage gives; nothing is converted here.
     */
    fun getMaxPriceSlippage(chainCode: ChainCode) = interactiveRepository.getSlippage(chainCode)

    fun saveChosenSlippage(value: Double, chainCode: ChainCode) {
        interactiveRepository.saveSlippage(value, chainCode)
    }
}
