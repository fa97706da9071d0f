package io.dalledor.android.data.remote.config

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.dalledor.android.data.remote.config.impl.FirebaseRemoteConfigSource
import io.dalledor.android.data.remote.config.models.RewardsConfig
import io.dalledor.android.domain.ramping.mappers.RampingDataMapper
import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.utils.AppDispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Rewards and referrals: the served config turns the referral program on and its
// loyalty and earn entries decode whole, so the rewards entries and the Earn action show.
// Buying with fiat: the served config names each on-ramp provider the app builds pages for.
@RunWith(RobolectricTestRunner::class)
class FirebaseRemoteConfigSourceTest {

    @Test
    fun `the served defaults decode the loyalty and earn configs and turn referrals on`() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val source = FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance(), AppDispatchers.test)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(source.isReferralProgramAvailable)
        assertEquals(RewardsConfig(referrerXpPercent = 10, gasbackValue = 100, rewardIconLevel = 4), source.rewardsConfig)
        assertTrue(source.earnCryptoConfigResponse.isFeatureEnabled)
        assertEquals("https://lend.dapps.example", source.earnCryptoConfigResponse.earnLink)
    }

    @Test
    fun `the served defaults name every on-ramp provider on the local chains`() {
        // Buy lists the providers the config names for the chain: the defaults named two of the five
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val source = FirebaseRemoteConfigSource(FirebaseRemoteConfig.getInstance(), AppDispatchers.test)
        shadowOf(Looper.getMainLooper()).idle()

        val providers = RampingDataMapper().map(source.rampingProviders)
        assertEquals(RampingProvider.values().toSet(), providers.map { it.rampingProvider }.toSet())
        assertTrue(providers.all { "ethereum" in it.supportedChainsAndCurrencies && "solana" in it.supportedChainsAndCurrencies })
    }
}
