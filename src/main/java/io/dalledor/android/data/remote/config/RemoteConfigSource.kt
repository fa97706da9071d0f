/*
 * Holds mutable remote configuration values, such as feature flags, limits, and provider and fee
 * settings, which callers both read and assign. It extends DefaultLifecycleObserver, so an
 * implementation can be registered with a lifecycle and receive its callbacks.
 */
package io.dalledor.android.data.remote.config

import androidx.lifecycle.DefaultLifecycleObserver
import com.jakewharton.rxrelay2.BehaviorRelay
import io.dalledor.android.data.remote.config.models.ChainsAndCryptosResponse
import io.dalledor.android.data.remote.config.models.DAppPermissionResponse
import io.dalledor.android.data.remote.config.models.EarnCryptoConfigResponse
import io.dalledor.android.data.remote.config.models.FeeComparisonResponse
import io.dalledor.android.data.remote.config.models.GasPriceLevelResponse
import io.dalledor.android.data.remote.config.models.RewardsConfig
import io.dalledor.android.data.remote.config.models.SlippageSettingsConfig

interface RemoteConfigSource : DefaultLifecycleObserver {

    var whiteList: List<String>

    var dappBrowserOnlyMetamaskMode: Boolean

    var rampingProviders: Map<String, ChainsAndCryptosResponse>

    var gasPriceLevels: List<GasPriceLevelResponse>

    var checkOutputAmount: Boolean

    var dappsPermissions: List<DAppPermissionResponse>

    var earnCryptoConfigResponse: EarnCryptoConfigResponse

    /**
     * Nullable, so callers must handle an absent fee comparison list.
     */
    var feeComparisonResponse: List<FeeComparisonResponse>?

    var showStories: Boolean

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never emits errors or
     * completion, so observers get the latest value at once.
     */
    var showStoriesEvents: BehaviorRelay<Boolean>

    var targetRatio: Long

    var slippageSettings: SlippageSettingsConfig

    /**
     * Nullable, so callers must handle a missing link.
     */
    var dalledorFeeLearnMoreLink: String?

    var isReferralProgramAvailable: Boolean

    var isSettingsSet: Boolean

    var hotInPortfolioTokenMinFiatHoldingsLimit: Long

    var hotInPortfolioTokenMinPercentageChangeLimit: Long

    var isNotificationForSolanaEnabled: Boolean

    var isLocalTrxPushesEnabled: Boolean

    var isNewSendFormEnabled: Boolean

    var isMagicEnabled: Boolean

    /**
     * Nullable, so callers must check for null before use.
     */
    var rewardsConfig: RewardsConfig?
}
