/*
 * Exposes the ramping repository's supported chain slugs with duplicates removed.
 */
package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.ramping.repository.RampingRepository
import javax.inject.Inject

class ChainsForRampingProvider @Inject constructor(
    private val rampingRepository: RampingRepository
) : SupportedChainsProvider  {

    private val remoteSupportedChains: List<String> by lazy {
        rampingRepository.getSupportedChainsSlug()
    }

    /**
     * Initialized eagerly, so the lazy repository call runs during construction rather than on
     * first read.
     */
    override val supportedChainSlugs: List<String> =
        remoteSupportedChains.distinct()

}
