/*
 * Exposes app feature flags from two sources. New onboarding and wallet pnl come from Statsig
 * gates, while the referral, send form and Solana notification flags are forwarded from
 * RemoteConfigSource. Each property is read again on every access.
 */
package io.dalledor.android.data.feature.flags.impl

import com.statsig.androidsdk.Statsig

import io.dalledor.android.data.feature.flags.FeatureFlagsRepository
import io.dalledor.android.data.feature.flags.StatsigFeatureFlagsValues
import io.dalledor.android.data.remote.config.RemoteConfigSource

import javax.inject.Inject

class FeatureFlagsRepositoryImpl @Inject constructor(
    private val remoteConfigSource: RemoteConfigSource,
) : FeatureFlagsRepository {

    override val isNewOnboardingEnabled: Boolean
        get() {
            // An uninitialised Statsig yields null, and the elvis turns that into false, so the
            // gate stays off until Statsig is ready.
            val statsig = if (Statsig.isInitialized()) Statsig else null
            return statsig?.checkGate(StatsigFeatureFlagsValues.FEATURE_NEW_ONBOARDING_ENABLED)
                ?: false
        }

    override val isReferralProgramAvailable: Boolean
        get() = remoteConfigSource.isReferralProgramAvailable

    override val isNewSendFormAvailable: Boolean
        get() = remoteConfigSource.isNewSendFormEnabled

    override val isWalletPnlEnabled: Boolean
        get() {
            val statsig = if (Statsig.isInitialized()) Statsig else null
            return statsig
                ?.checkGate(StatsigFeatureFlagsValues.WALLET_PNL)
                ?: false
        }

    override val isNotificationsForSolanaEnabled: Boolean
        get() = remoteConfigSource.isNotificationForSolanaEnabled
}
