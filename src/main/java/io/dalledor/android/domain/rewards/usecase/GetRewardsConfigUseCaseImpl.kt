/*
 * Exposes the rewards settings held by the remote config source. Callers must handle a null
 * result.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.remote.config.models.RewardsConfig
import javax.inject.Inject

class GetRewardsConfigUseCaseImpl @Inject constructor(
    private val remoteConfigSource: RemoteConfigSource,
) : RewardsUseCases.GetRewardsConfigUseCase {

    override fun invoke(): RewardsConfig? = remoteConfigSource.rewardsConfig
}
