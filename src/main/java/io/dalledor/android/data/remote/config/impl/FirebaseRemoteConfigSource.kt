/*
 * Keeps an in-memory snapshot of remote-config values as mutable properties that start at
 * hard-coded defaults. On construction it loads the bundled XML defaults. When that succeeds, it
 * saves the ramp providers parsed from those defaults and reads every value. On each lifecycle
 * resume it applies a 30-minute minimum fetch interval, then fetches and activates, and it reads
 * the values again only when activation reports new data. Reading runs in a coroutine on the IO
 * dispatcher and decodes most JSON entries in separate guards, so one malformed entry leaves the
 * others as they were.
 */
package io.dalledor.android.data.remote.config.impl

import androidx.lifecycle.LifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.data.remote.config.R
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.remote.config.models.ChainsAndCryptosResponse
import io.dalledor.android.data.remote.config.models.DAppPermissionResponse
import io.dalledor.android.data.remote.config.models.EarnCryptoConfigResponse
import io.dalledor.android.data.remote.config.models.FeeComparisonResponse
import io.dalledor.android.data.remote.config.models.GasPriceLevelResponse
import io.dalledor.android.data.remote.config.models.RewardsConfig
import io.dalledor.android.data.remote.config.models.SlippageSettingsConfig
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.nullOnThrow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import timber.log.Timber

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

class FirebaseRemoteConfigSource @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val dispatchers: AppDispatchers,
) : RemoteConfigSource {
    /**
     * Each property keeps its initializer until readValues overwrites it, so callers that read
     * earlier get these fallbacks, for example a targetRatio of 600.
     */
    override var checkOutputAmount = false
    override var targetRatio = 600L
    override var showStories = true
    /**
     * The stories flag is pushed on every read, even when it is unchanged; a BehaviorRelay replays
     * the latest value to new subscribers and emits nothing before the first read.
     */
    override var showStoriesEvents: BehaviorRelay<Boolean> = BehaviorRelay.create()
    override var whiteList: List<String> = listOf()
    override var rampingProviders = emptyMap<String, ChainsAndCryptosResponse>()
    override var isReferralProgramAvailable: Boolean = false
    /**
     * Becomes true after the first successful settings update in fetchValues and is never reset
     * here.
     */
    override var isSettingsSet: Boolean = false
    /**
     * Replaced only by a successfully decoded loyalty_config; otherwise this default or the last
     * good value stays.
     */
    override var rewardsConfig: RewardsConfig? = RewardsConfig(10, 100, 4)
    override var isMagicEnabled = true
    override var dappBrowserOnlyMetamaskMode: Boolean = false
    override var dalledorFeeLearnMoreLink: String? = ""
    override var isNotificationForSolanaEnabled: Boolean = false
    /**
     * Both hot-in-portfolio limits start at 10 and are updated independently, from
     * relativeChangeThreshold and valueThreshold.
     */
    override var hotInPortfolioTokenMinPercentageChangeLimit: Long = 10L
    override var hotInPortfolioTokenMinFiatHoldingsLimit: Long = 10L
    override var dappsPermissions: List<DAppPermissionResponse> = ArrayList()
    override var isLocalTrxPushesEnabled: Boolean = false
    override var isNewSendFormEnabled: Boolean = false
    override var earnCryptoConfigResponse: EarnCryptoConfigResponse = EarnCryptoConfigResponse(
        "",
        "",
        "",
        false,
        false,
        false,
    )
    override var slippageSettings: SlippageSettingsConfig = SlippageSettingsConfig()
    override var gasPriceLevels: List<GasPriceLevelResponse> = listOf()
    /**
     * Never left null by readValues: it becomes an empty list when fee_comparison_config is
     * missing, malformed or decodes to null.
     */
    override var feeComparisonResponse: List<FeeComparisonResponse>? = listOf()

    /**
     * Holds the ramp providers parsed from the bundled defaults at init and is used when a later
     * parse of fetched values fails; it stays empty if the defaults never parsed.
     */
    private var fallbackRampingProviders = emptyMap<String, ChainsAndCryptosResponse>()

    /**
     * Reading waits for setDefaultsAsync so the getters return the XML defaults instead of
     * Firebase's static zero values; if loading the defaults fails, nothing is read until a fetch
     * activates new data.
     */
    init {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // The fallback is assigned before readValues launches, so the parseProviders
                    // fallback in readValues already sees it.
                    parseProviders()?.let { rampingProviders ->
                        fallbackRampingProviders = rampingProviders
                    }
                    readValues()
                }
            }
    }

    private fun fetchAndRead() {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                // The task result is true only when newly fetched values were activated; false
                // means the active set is unchanged, so the read is skipped and the snapshot stays
                // as it is.
                val updated = it.result
                Timber.d("Config params updated: $it")
                if (updated) {
                    readValues()
                }
            }
        }
    }

    private fun fetchValues() {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(60 * 6)
        val configSettings = remoteConfigSettings {
            // Fetches are throttled to one per 60 * 30 = 1800 seconds; a resume inside that window
            // lets fetchAndActivate work from cached values.
            minimumFetchIntervalInSeconds = 60 * 30
        }
        // fetchAndRead runs only after the settings apply successfully, so a failed settings
        // update skips the fetch on that resume.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            .addOnSuccessListener {
                isSettingsSet = true
                fetchAndRead()
            }
    }

    /**
     * Builds a map from ramp name to ChainsAndCryptosResponse through nullOnThrow; an exception in
     * any one ramp aborts the whole map rather than skipping that entry.
     */
    private fun parseProviders() = nullOnThrow {
        // "ramping_providers_v2" entry: JSON object keyed by ramp name; each value holds
        // "chainsAndCryptos" and an optional "networkMappings", both as JSON strings
        val jsonObject = JSONObject(firebaseRemoteConfig.getString("ramping_providers_v2"))
        // Example: key rampA whose chainsAndCryptos string is {"eth":["ETH"]}, with no
        // networkMappings, yields rampA mapped to ChainsAndCryptosResponse({eth=[ETH]}, {}).
        jsonObject.keys().asSequence().map { key ->
            val rampName = key
            val rampValue = jsonObject.getJSONObject(key)

            val listStringSerializer = ListSerializer(String.serializer())
            // getString throws when chainsAndCryptos is absent, so every ramp must carry that key.
            val chainsAndCryptosString = rampValue.getString("chainsAndCryptos")
            val chainsAndCryptos =
                Json.decodeFromString(
                    MapSerializer(String.serializer(), listStringSerializer),
                    chainsAndCryptosString
                )
            // A ramp without networkMappings gets an empty mapping instead of failing.
            val networkNameMapping = if (rampValue.has("networkMappings")) {
                val networkMappingsString = rampValue.getString("networkMappings")
                Json.decodeFromString<Map<String, String>>(networkMappingsString)
            } else {
                mapOf()
            }

            // The decoded networkMappings are passed as the chainMappings field.
            rampName to ChainsAndCryptosResponse(chainsAndCryptos, networkNameMapping)
        }.toMap()
    }

    private fun readValues() {
        // Each call launches a new coroutine in a fresh scope on the IO dispatcher, so it returns
        // before any value is written, and nothing here cancels the coroutine.
        CoroutineScope(dispatchers.io).launch {
            // Each getter returns the active fetched value, else the XML default, else Firebase's
            // static default (false, 0 or empty string).
            checkOutputAmount = firebaseRemoteConfig.getBoolean("check_output_amount_flag")
            targetRatio = firebaseRemoteConfig.getLong("target_ratio")
            /* STORIES */
            showStories = firebaseRemoteConfig.getBoolean("display_stories")
            showStoriesEvents.accept(showStories)

            isMagicEnabled = firebaseRemoteConfig.getBoolean("magic_enabled")
            isReferralProgramAvailable =
                firebaseRemoteConfig.getBoolean("android_referral_program")
            isNewSendFormEnabled = firebaseRemoteConfig.getBoolean("android_new_send_form_enabled")
            isLocalTrxPushesEnabled = firebaseRemoteConfig.getBoolean(
                "l2_pushes_enabled"
            )

            dappBrowserOnlyMetamaskMode =
                firebaseRemoteConfig.getBoolean("browser_only_metamask_mode")

            dalledorFeeLearnMoreLink = firebaseRemoteConfig.getString("dalledor_fee_learn_more_link")

            isNotificationForSolanaEnabled =
                firebaseRemoteConfig.getBoolean("solana_pushes_enabled")

            // A blank entry leaves both limits untouched; a non-JSON entry becomes an empty
            // object, so both getLong calls throw inside nullOnThrow and the previous limits stay.
            if (firebaseRemoteConfig.getString("hot_in_portfolio_feature").isNotBlank()) {
                val jsonObj =
                    nullOnThrow { JSONObject(firebaseRemoteConfig.getString("hot_in_portfolio_feature")) } ?: JSONObject()
                // Each threshold is read separately, so JSON holding only valueThreshold updates
                // just the fiat-holdings limit.
                nullOnThrow {
                    hotInPortfolioTokenMinPercentageChangeLimit =
                        jsonObj.getLong("relativeChangeThreshold")
                }

                nullOnThrow {
                    hotInPortfolioTokenMinFiatHoldingsLimit =
                        jsonObj.getLong("valueThreshold")
                }
            }

            // The TypeToken keeps the generic HashMap type that erasure would drop, which lets
            // Gson build a map of string lists.
            val type = object : TypeToken<HashMap<String, List<String>>>() {}.type
            if (firebaseRemoteConfig.getString("protocol_whitelist")
                    .isNotBlank()
            ) {
                try {
                    val tempMap: HashMap<String, List<String>> = Gson().fromJson(
                        firebaseRemoteConfig.getString("protocol_whitelist"),
                        type
                    )
                    // getValue throws if the JSON has no "whitelist" key; the exception is caught
                    // before the assignment, so the previous whiteList is kept.
                    val whiteList = tempMap.getValue("whitelist")
                    // The qualified name is needed because the local whiteList above shadows the
                    // property.
                    this@FirebaseRemoteConfigSource.whiteList =
                        whiteList.map { AddressUtil.lowercaseAddress(it) }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }

            // A missing or malformed loyalty_config throws and keeps the previous rewardsConfig.
            try {
                rewardsConfig = Json.decodeFromString(
                    RewardsConfig.serializer(),
                    firebaseRemoteConfig.getString("loyalty_config")
                )
            } catch (e: Throwable) {
                Timber.e(e)
            }

            // An empty or malformed slippage_settings entry throws inside this block and keeps the
            // previous slippageSettings.
            try {
                val slippageType = object : TypeToken<HashMap<String, Double>>() {}.type
                val slippageSettingsList: HashMap<String, Double> = Gson().fromJson(
                    firebaseRemoteConfig.getString("slippage_settings"),
                    slippageType
                )

                // Example: {"defaultValue":2.0,"polygon":1.0} gives a default of 2.0 and the
                // per-chain map {polygon=1.0, ethereum=0.5}; without defaultValue the default is
                // 1.0.
                val defaultSlippage = slippageSettingsList["defaultValue"] ?: 1.0
                // Ethereum gets 0.5 only when the entry omits it; an explicit ethereum value is
                // kept.
                if (!slippageSettingsList.containsKey("ethereum")) {
                    slippageSettingsList["ethereum"] = 0.5
                }

                // The default is removed so the per-chain map holds only chain keys.
                slippageSettingsList.remove("defaultValue")

                slippageSettings = SlippageSettingsConfig(defaultSlippage, slippageSettingsList)
            } catch (e: Throwable) {
                Timber.e(e)
            }

            // A failed parse of the fetched entry falls back to the default-derived providers
            // instead of keeping the previous value.
            rampingProviders = parseProviders() ?: fallbackRampingProviders

            // Bad "dapps_list" JSON keeps the previous dappsPermissions.
            try {
                dappsPermissions = Json.decodeFromString<List<DAppPermissionResponse>>(
                    firebaseRemoteConfig.getString("dapps_list")
                )
            } catch (e: Throwable) {
                Timber.e(e)
            }

            // Unlike most entries, a decode failure here resets gasPriceLevels to an empty list
            // instead of keeping the last good value.
            gasPriceLevels = try {
                Json.decodeFromString<List<GasPriceLevelResponse>>(
                    firebaseRemoteConfig.getString("gas_prices_levels")
                )
            } catch (e: Throwable) {
                Timber.e(e)
                emptyList()
            }

            // Decoding as a nullable list lets a JSON null through, and the elvis then maps it,
            // like a failure, to an empty list.
            feeComparisonResponse = nullOnThrow {
                Json.decodeFromString<List<FeeComparisonResponse>?>(
                    firebaseRemoteConfig.getString("fee_comparison_config")
                )
            } ?: emptyList()

            // A failed decode keeps the previous earnCryptoConfigResponse, which at first is the
            // instance built in the field initializer.
            try {
                earnCryptoConfigResponse = Json.decodeFromString<EarnCryptoConfigResponse>(
                    firebaseRemoteConfig.getString("earn_config")
                )
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Each resume reapplies the settings and requests a fetch; the minimum fetch interval decides
     * whether the network is actually used.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchValues()
    }
}
