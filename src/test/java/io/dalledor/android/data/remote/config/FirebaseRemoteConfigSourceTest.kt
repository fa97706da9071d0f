package io.dalledor.android.data.remote.config

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.dalledor.android.data.remote.config.impl.FirebaseRemoteConfigSource
import io.dalledor.android.data.remote.config.models.RewardsConfig
import io.dalledor.utils.AppDispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Jobs 40 and 43 (rewards, referrals): the served config turns the referral program on and its
// loyalty and earn entries decode whole, so the rewards entries and the Earn action show.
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
}
