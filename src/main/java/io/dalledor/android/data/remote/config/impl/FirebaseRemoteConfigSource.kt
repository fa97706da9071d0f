package io.dalledor.android.data.remote.config.impl

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.dalledor.android.data.remote.config.RemoteConfigSource
import javax.inject.Inject

private const val DEFAULT_VALUE = "defaultValue"
private const val WHITELIST_KEY = "protocol_whitelist"
private const val TARGET_RATIO_KEY = "target_ratio"
private const val CHECK_OUTPUT_AMOUNT_KEY = "check_output_amount_flag"
private const val LOCAL_L2_TRX_PUSHES_ENABLED_KEY = "l2_pushes_enabled"
private const val SHOW_STORIES_KEY = "display_stories"
private const val MAGIC_ENABLED_KEY = "magic_enabled"
private const val SOLANA_PUSHES_ENABLED = "solana_pushes_enabled"
private const val EARN_CRYPTO_CONFIG = "earn_config"
private const val DAPP_BROWSER_ONLY_METAMASK_MODE = "browser_only_metamask_mode"
private const val ANDROID_NEW_SEND_FORM_ENABLED = "android_new_send_form_enabled"
private const val GAS_PRICES_LEVELS = "gas_prices_levels"
private const val DAPP_LIST = "dapps_list"
private const val FEE_COMPARISON_CONFIG = "fee_comparison_config"
private const val ANDROID_REFERRAL_PROGRAM = "android_referral_program"
private const val RAMPING_PROVIDERS_V2 = "ramping_providers_v2"
private const val REWARDS_CONFIG = "loyalty_config"
private const val DALLEDOR_FEE_LEARN_MORE_LINK = "dalledor_fee_learn_more_link"
private const val HOT_IN_PORTFOLIO = "hot_in_portfolio_feature"
private const val SLIPPAGE_SETTINGS = "slippage_settings"

/**
 * Getters read only the activated config, synchronously and without a network call. A key with
 * neither an activated value nor an in-app default yields the library's static default, e.g. false
 * for booleans and 0.0 for doubles. asBoolean and asDouble throw IllegalArgumentException when the
 * stored string doesn't parse.
 */
internal class FirebaseRemoteConfigSource @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : RemoteConfigSource {

    override fun getWhitelist(): Json {
        return firebaseRemoteConfig.getValue(WHITELIST_KEY).asJson()
    }

    override fun getTargetRatio(): Double {
        // A remote value such as "0.75" parses to 0.75; a non-numeric string throws instead of
        // falling back.
        return firebaseRemoteConfig.getValue(TARGET_RATIO_KEY).asDouble()
    }

    override fun getCheckOutputAmount(): Boolean {
        return firebaseRemoteConfig.getValue(CHECK_OUTPUT_AMOUNT_KEY).asBoolean()
    }

    override fun getL2PushesEnabled(): Boolean {
        return firebaseRemoteConfig.getValue(LOCAL_L2_TRX_PUSHES_ENABLED_KEY).asBoolean()
    }

    override fun getShowStories(): Boolean {
        return firebaseRemoteConfig.getValue(SHOW_STORIES_KEY).asBoolean()
    }

    override fun getMagicEnabledKey(): Boolean {
        return firebaseRemoteConfig.getValue(MAGIC_ENABLED_KEY).asBoolean()
    }

    override fun getSolanaPushesEnabled(): Boolean {
        return firebaseRemoteConfig.getValue(SOLANA_PUSHES_ENABLED).asBoolean()
    }

    override fun getRewardsConfig(): Json {
        return firebaseRemoteConfig.getValue(REWARDS_CONFIG).asJson()
    }

    override fun getEarnCryptoConfig(): Json {
        return firebaseRemoteConfig.getValue(EARN_CRYPTO_CONFIG).asJson()
    }

    override fun getDappBrowserOnlyMetamaskMode() : Boolean {
        return firebaseRemoteConfig.getValue(DAPP_BROWSER_ONLY_METAMASK_MODE).asBoolean()
    }

    override fun getShouldShowNewSendFlow(): Boolean {
        return firebaseRemoteConfig.getValue(ANDROID_NEW_SEND_FORM_ENABLED).asBoolean()
    }

    /**
     * The Task result is true only when this call activated newly fetched values, and false when
     * they were already active.
     */
    override fun fetchAndActivate(): Task<Boolean> {
        return firebaseRemoteConfig.fetchAndActivate()
    }


    /**
     * Fetched values stay invisible to the getters until they are activated, so this alone changes
     * no read until a later activation.
     */
    override fun fetch(): Task<Void> {
        return firebaseRemoteConfig.fetch()
    }

    override fun getGasPricesLevelsConfig(): Json {
        return firebaseRemoteConfig.getValue(GAS_PRICES_LEVELS).asJson()
    }

    override fun getReferralProgramEnabled(): Boolean {
        return firebaseRemoteConfig.getValue(ANDROID_REFERRAL_PROGRAM).asBoolean()
    }

    override fun getRampingProvidersV2(): Boolean {
        return firebaseRemoteConfig.getValue(RAMPING_PROVIDERS_V2).asBoolean()
    }

    override fun getDalledorFeeLearnMoreLink(): String {
        return firebaseRemoteConfig.getValue(DALLEDOR_FEE_LEARN_MORE_LINK).asString()
    }

    override fun getDAppList(): Json? {
        return firebaseRemoteConfig.getValue(DAPP_LIST).asJson()
    }

    override fun getFeeComparisonConfig(): Json? {
        return firebaseRemoteConfig.getValue(FEE_COMPARISON_CONFIG).asJson()
    }

    override fun getHotInPortfolioFlag(): Boolean {
        return firebaseRemoteConfig.getValue(HOT_IN_PORTFOLIO).asBoolean()
    }

    override fun getSlippageSettings(): Json? {
        return firebaseRemoteConfig.getValue(SLIPPAGE_SETTINGS).asJson()
    }
}
