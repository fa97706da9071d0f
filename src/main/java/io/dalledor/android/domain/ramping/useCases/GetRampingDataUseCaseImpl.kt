/*
 * Exposes the repository's ramping data through the GetRampingDataUseCase contract, and each call
 * reads it again from the repository.
 */
package io.dalledor.android.domain.ramping.useCases

import io.dalledor.android.domain.ramping.models.RampingData
import io.dalledor.android.domain.ramping.repository.RampingRepository
import javax.inject.Inject

class GetRampingDataUseCaseImpl @Inject constructor(
    private val rampingRepository: RampingRepository
) : RampingUseCasesProvider.GetRampingDataUseCase {

    override fun invoke(): List<RampingData> {
        return rampingRepository.getRampingData()
    }
}
