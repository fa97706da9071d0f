/*
 * Answers the wallet PnL check from FeatureFlagsRepository, unlike its sibling use cases,
 * rereading the property per invocation.
 */
package io.dalledor.android.data.feature.flags.usecase

import io.dalledor.android.data.feature.flags.FeatureFlagsRepository

import javax.inject.Inject

class WalletPnlEnabledUseCaseImpl @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
) : ExperimentsUseCases.WalletPnlEnabledUseCase {
    override fun invoke(): Boolean = featureFlagsRepository.isWalletPnlEnabled
}
