/*
 * Stores the app's user settings in one Preferences DataStore, mapping each property of
 * UserPreferences to a typed key whose fallback value is passed at the read. Most accessors use
 * the blocking read and write helpers, so they finish on the caller's thread before returning. A
 * few flags are suspend functions instead. Enum settings are written as their name string and read
 * back through readEnumBlocking, and two nullable strings delete their key when set to null.
 * Balance privacy, passcode and custom gas price settings are forwarded by delegation to the
 * injected storages, and construction starts an asynchronous Firebase installation id lookup that
 * later fills UUID.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import io.dalledor.android.data.prefs.CustomGasPricePreferenceStorage
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.data.prefs.utils.DefaultAppIconNameProvider
import io.dalledor.android.utils.datastore.read
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.readBlockingNullable
import io.dalledor.android.utils.datastore.readEnumBlocking
import io.dalledor.android.utils.datastore.tryReadBlocking
import io.dalledor.android.utils.datastore.write
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.data.settings.models.Currency
import io.dalledor.data.settings.store.BalancePrivacyPreferences
import kotlinx.coroutines.runBlocking

/**
 * The three by clauses send every member of those interfaces to the given objects, so only
 * UserPreferences members are implemented here. balanceHidingPreferencesStorage has no val because
 * it is used only for delegation.
 */
class UserPreferencesDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val defaultAppIconNameProvider: DefaultAppIconNameProvider,
    balanceHidingPreferencesStorage: BalancePrivacyPreferences,
    private val passcodePreferencesStorage: PasscodePreferencesStorage,
    private val customGasPricePreferenceStorage: CustomGasPricePreferenceStorage
) : UserPreferences,
    BalancePrivacyPreferences by balanceHidingPreferencesStorage,
    PasscodePreferencesStorage by passcodePreferencesStorage,
    CustomGasPricePreferenceStorage by customGasPricePreferenceStorage {

    /**
     * Runs once per instance. The id arrives through Task listeners, so UUID can still return its
     * "N/A" fallback right after construction and until the success listener has written.
     */
    init {
        initUUID()
    }

    /**
     * Filled from the Firebase installation id in [initUUID].
     */
    override val UUID: String
        get() = dataStore.readBlocking(USER_ID_KEY, "N/A")

    /**
     * Empties this whole DataStore, including USER_ID_KEY and every per-address read-only wallet
     * flag, so each property then returns its fallback. UUID stays "N/A" afterwards, because
     * initUUID is called only from init. This method makes no call on the delegated storages.
     */
    override fun clear(): Unit = runBlocking {
        dataStore.edit { it.clear() }
    }

    override var backendEnvValue: String
        get() = dataStore.readBlocking(BACKEND_ENV_VALUE_KEY, "")
        set(value) = dataStore.writeBlocking(BACKEND_ENV_VALUE_KEY, value)

    /**
     * The fallback is fetched from the provider on every read while no icon is stored, so an unset
     * icon follows whatever name the provider currently returns.
     */
    override var chosenAppIcon: String
        get() = dataStore.readBlocking(
            CHOSEN_APP_ICON_KEY,
            defaultAppIconNameProvider.getDefaultAppIconName()
        )
        set(value) = dataStore.writeBlocking(CHOSEN_APP_ICON_KEY, value)

    override var cloudflareCookiesKey: String
        get() = dataStore.readBlocking(CLOUDFLARE_COOKIES_KEY, "")
        set(value) = dataStore.writeBlocking(CLOUDFLARE_COOKIES_KEY, value)

    /**
     * Defaults to true, so collections are compact until the user turns this off.
     */
    override var compactNftCollections: Boolean
        get() = dataStore.readBlocking(SELECTED_NFT_GROUPING_COMPACT_COLLECTIONS, true)
        set(value) = dataStore.writeBlocking(SELECTED_NFT_GROUPING_COMPACT_COLLECTIONS, value)

    /**
     * Returns -1 while nothing is stored. It is the only property here read through
     * tryReadBlocking rather than readBlocking.
     */
    override var darkModeSetting: Int
        get() = dataStore.tryReadBlocking(DARK_MODE, -1)
        set(value) = dataStore.writeBlocking(DARK_MODE, value)

    /**
     * Slippage is kept as text with a fallback of "0.5", so its number format is not checked in
     * this class; maxPriceSlippage works the same way with "1.0".
     */
    override var ethChainMaxPriceSlippage: String
        get() = dataStore.readBlocking(ETH_CHAIN_MAX_SLIPPAGE, "0.5")
        set(value) = dataStore.writeBlocking(ETH_CHAIN_MAX_SLIPPAGE, value)

    override var firebaseToken: String
        get() = dataStore.readBlocking(FIREBASE_TOKEN_ID_KEY, "")
        set(value) = dataStore.writeBlocking(FIREBASE_TOKEN_ID_KEY, value)

    /**
     * Defaults to true, so a fresh install or a store emptied by clear() counts as a first run
     * until false is written.
     */
    override var firstRun: Boolean
        get() = dataStore.readBlocking(FIRST_RUN_ENABLED_KEY, true)
        set(value) = dataStore.writeBlocking(FIRST_RUN_ENABLED_KEY, value)

    /**
     * Returns -1 until a timestamp has been written.
     */
    override var firstRunTimestamp: Long
        get() = dataStore.readBlocking(FIRST_RUN_KEY, -1)
        set(value) = dataStore.writeBlocking(FIRST_RUN_KEY, value)

    override var forceInvalidateDataBackup: Boolean
        get() = dataStore.readBlocking(FORCE_DELETE_SYNCED_DATA_KEY, false)
        set(value) = dataStore.writeBlocking(FORCE_DELETE_SYNCED_DATA_KEY, value)

    override var hideSmallBalances: Boolean
        get() = dataStore.readBlocking(HIDE_SMALL_BALANCE, false)
        set(value) = dataStore.writeBlocking(HIDE_SMALL_BALANCE, value)

    override var includeNFTsInTotal: Boolean
        get() = dataStore.readBlocking(KEY_INCLUDE_NFTS_IN_TOTAL, false)
        set(value) = dataStore.writeBlocking(KEY_INCLUDE_NFTS_IN_TOTAL, value)

    override var language: String
        get() = dataStore.readBlocking(LANGUAGE_KEY, "en")
        set(value) = dataStore.writeBlocking(LANGUAGE_KEY, value)

    /**
     * Setting null deletes the key instead of storing a value, so the next read gets the null
     * fallback again. Any non-null string is written normally.
     */
    override var lastDataBackupLocalDateTime: String?
        get() = dataStore.readBlockingNullable(LAST_DEVICE_SYNC_TIME_KEY, null)
        set(value) {
            // runBlocking wraps the suspend edit call so the removal is finished before the setter
            // returns, matching the blocking writes.
            if (value == null) runBlocking { dataStore.edit { it.remove(LAST_DEVICE_SYNC_TIME_KEY) } }
            else dataStore.writeBlocking(LAST_DEVICE_SYNC_TIME_KEY, value)
        }

    override var maxPriceSlippage: String
        get() = dataStore.readBlocking(MAX_SLIPPAGE, "1.0")
        set(value) = dataStore.writeBlocking(MAX_SLIPPAGE, value)

    /**
     * Falls back to the title of Currency.USD and stores whatever string is assigned, without
     * checking it against the Currency values.
     */
    override var nameCurrency: String
        get() = dataStore.readBlocking(CURRENCY_KEY, Currency.USD.title)
        set(value) = dataStore.writeBlocking(CURRENCY_KEY, value)

    /**
     * Written as value.name, so renaming an enum constant changes the stored string and breaks the
     * match with values saved before. The read passes BY_CONTRACT as its fallback. The other enum
     * properties below follow the same pattern.
     */
    override var nftGrouping: NftGrouping
        get() = dataStore.readEnumBlocking(SELECTED_NFT_GROUPING, NftGrouping.BY_CONTRACT)
        set(value) = dataStore.writeBlocking(SELECTED_NFT_GROUPING, value.name)

    override var nftPriceType: NFTPriceType
        get() = dataStore.readEnumBlocking(SELECTED_NFT_PRICE_TYPE, NFTPriceType.FLOOR_PRICE)
        set(value) =
            dataStore.writeBlocking(SELECTED_NFT_PRICE_TYPE, value.name)

    override var nftSorting: NftSorting
        get() = dataStore.readEnumBlocking(SELECTED_NFT_SORTING, NftSorting.DEAREST_FIRST)
        set(value) =
            dataStore.writeBlocking(SELECTED_NFT_SORTING, value.name)

    // Each read hands out the stored id and advances the counter for the next caller
    override val notificationId: Int
        get() {
            // With nothing stored, the read yields 0. That call returns 0 and stores 1.
            val current = dataStore.readBlocking(NOTIFICATION_ID_KEY, 0)
            // Example: stored 5 returns 5 and stores 6. At Int.MAX_VALUE - 1 the sum is
            // Int.MAX_VALUE, and the remainder is 0, so ids wrap to 0 and Int.MAX_VALUE is never
            // handed out.
            dataStore.writeBlocking(NOTIFICATION_ID_KEY, (current + 1) % Int.MAX_VALUE)
            // The old value is returned after the write, so every access of this getter uses up
            // one id, even one made only for logging.
            return current
        }

    override var overviewViewType: OverviewViewType
        get() = dataStore.readEnumBlocking(OVERVIEW_VIEWTYPE, OverviewViewType.ByPosition)
        set(value) = dataStore.writeBlocking(OVERVIEW_VIEWTYPE, value.name)

    /**
     * Follows the same rule as lastDataBackupLocalDateTime: null removes
     * PENDING_DEVICE_SYNC_DATA_KEY, and other values are written.
     */
    override var pendingDataBackup: String?
        get() = dataStore.readBlockingNullable(PENDING_DEVICE_SYNC_DATA_KEY, null)
        set(value) {
            if (value == null) runBlocking { dataStore.edit { it.remove(PENDING_DEVICE_SYNC_DATA_KEY) } }
            else dataStore.writeBlocking(PENDING_DEVICE_SYNC_DATA_KEY, value)
        }

    override var perksTabOnboarded: Boolean
        get() = dataStore.readBlocking(PERKS_TAB_ONBOARDING_KEY, false)
        set(value) = dataStore.writeBlocking(PERKS_TAB_ONBOARDING_KEY, value)

    override var searchEngine: SearchEngine
        get() = dataStore.readEnumBlocking(SEARCH_ENGINE_KEY, SearchEngine.DUCKDUCKGO)
        set(value) = dataStore.writeBlocking(SEARCH_ENGINE_KEY, value.name)

    override var sessionCount: Long
        get() = dataStore.readBlocking(USER_COUNT_SESSION, 0)
        set(value) = dataStore.writeBlocking(USER_COUNT_SESSION, value)

    /**
     * Defaults to true, so the warning stays on until it is explicitly switched off.
     */
    override var unverifiedWarningEnabled: Boolean
        get() = dataStore.readBlocking(UNVERIFIED_WARNING_ENABLED, true)
        set(value) = dataStore.writeBlocking(UNVERIFIED_WARNING_ENABLED, value)

    override var isAppReviewed: Boolean
        get() = dataStore.readBlocking(REVIEWED_APP, false)
        set(value) = dataStore.writeBlocking(REVIEWED_APP, value)

    override var isDataBackupOn: Boolean
        get() = dataStore.readBlocking(IS_DEVICE_SYNC_ON_KEY, false)
        set(value) = dataStore.writeBlocking(IS_DEVICE_SYNC_ON_KEY, value)

    override var isExploreTabHasBeenVisited: Boolean
        get() = dataStore.readBlocking(IS_EXPLORE_TAB_HAS_BEEN_VISITED, false)
        set(value) = dataStore.writeBlocking(IS_EXPLORE_TAB_HAS_BEEN_VISITED, value)

    override var isGeneralBackupNoticeWasShownAtSession: Boolean
        get() = dataStore.readBlocking(IS_GENERAL_BACKUP_NOTICE_WAS_SHOWN_AT_SESSION, false)
        set(value) = dataStore.writeBlocking(IS_GENERAL_BACKUP_NOTICE_WAS_SHOWN_AT_SESSION, value)

    /**
     * Suspends instead of blocking. With true as the fallback it reports true until
     * setNeedFixPendingTransactions(false) has been stored.
     */
    override suspend fun isNeedFixPendingTransactions(): Boolean =
        dataStore.read(NEED_FIX_PENDING_TRANSACTIONS_KEY, true)

    /**
     * Each wallet gets its own Boolean key, built by appending the suffix constant to the address.
     * For example, "0xab" becomes the key "0xabIS_NOTIFICATION_ABOUT_READ_ONLY_WALLET_SHOWN".
     */
    override fun setNotificationAboutReadOnlyWalletShown(
        address: String,
        isShown: Boolean
    ) {
        // The address is used exactly as given, so the same wallet written with different letter
        // case gets separate keys. The read in isNotificationAboutReadOnlyWalletShown must build
        // the key the same way.
        dataStore.writeBlocking(
            booleanPreferencesKey(address + IS_NOTIFICATION_ABOUT_READ_ONLY_WALLET_SHOWN),
            isShown
        )
    }

    override var isNewTagOnActionsButtonWasShown: Boolean
        get() = dataStore.readBlocking(IS_NEW_TAG_ON_ACTIONS_BUTTON_WAS_SHOWN, false)
        set(value) = dataStore.writeBlocking(IS_NEW_TAG_ON_ACTIONS_BUTTON_WAS_SHOWN, value)

    /**
     * Suspending read of the per-address flag described above, with false as the fallback for an
     * address that has never been written.
     */
    override suspend fun isNotificationAboutReadOnlyWalletShown(address: String): Boolean =
        dataStore.read(
            booleanPreferencesKey(address + IS_NOTIFICATION_ABOUT_READ_ONLY_WALLET_SHOWN),
            false
        )

    override var isOnBoardingPassed: Boolean
        get() = dataStore.readBlocking(IS_ONBOARDING_PASSED, false)
        set(value) = dataStore.writeBlocking(IS_ONBOARDING_PASSED, value)

    /**
     * Defaults to true, so the dot shows until false is stored.
     */
    override var isPnlDotVisible: Boolean
        get() = dataStore.readBlocking(PNL_DOT_VISIBLE, true)
        set(value) = dataStore.writeBlocking(PNL_DOT_VISIBLE, value)

    /**
     * Defaults to true, so the migration is reported as pending until
     * setRegisterWalletsMigration(false) is stored.
     */
    override suspend fun isRegisterWalletsMigration(): Boolean =
        dataStore.read(REGISTER_WALLETS_MIGRATION, true)

    override var isRewardsProgramOnboardingShown: Boolean
        get() = dataStore.readBlocking(IS_REWARDS_PROGRAM_ONBOARDING_SHOWN, false)
        set(value) = dataStore.writeBlocking(IS_REWARDS_PROGRAM_ONBOARDING_SHOWN, value)

    override var isSecretSettingsActivated: Boolean
        get() = dataStore.readBlocking(IS_SECRET_SETTINGS_MENU_ACTIVATED_KEY, false)
        set(value) = dataStore.writeBlocking(IS_SECRET_SETTINGS_MENU_ACTIVATED_KEY, value)

    override var isSetFirstTimeOpenedAnalyticsSend: Boolean
        get() = dataStore.readBlocking(IS_FIRST_TIME_OPENED_ANALYTICS_SEND, false)
        set(value) = dataStore.writeBlocking(IS_FIRST_TIME_OPENED_ANALYTICS_SEND, value)

    /**
     * Both setters are suspend counterparts of the suspend reads above and use the same keys.
     */
    override suspend fun setNeedFixPendingTransactions(value: Boolean) =
        dataStore.write(NEED_FIX_PENDING_TRANSACTIONS_KEY, value)

    override suspend fun setRegisterWalletsMigration(value: Boolean) =
        dataStore.write(REGISTER_WALLETS_MIGRATION, value)

    /**
     * Called only from init, so the id is requested once for each instance of this class.
     */
    private fun initUUID() {
        // The Firebase installations id is a Task, and the listeners attached inside apply run
        // when that Task completes, after this method has returned.
        FirebaseInstallations.getInstance().id.apply {
            // On success the stored id is overwritten with the current installation id on every
            // construction, not only the first.
            addOnSuccessListener { id ->
                dataStore.writeBlocking(USER_ID_KEY, id)
            }
            addOnFailureListener {
                // On failure with no id stored yet, the same "N/A" placeholder used as the read
                // default is stored, so callers see one value for "no id", and the cause goes to
                // Crashlytics.
                if (UUID == "N/A") dataStore.writeBlocking(USER_ID_KEY, "N/A")
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }

    /**
     * The string given to each key factory is the name kept on disk, while the Kotlin constant
     * names are only used in code. Changing a stored string loses the value saved under the old
     * one. Several stored strings therefore differ from their constant names and must be kept as
     * they are.
     */
    companion object {

        /**
         * Int key behind notificationId. Because of the modulo step it only ever holds values from
         * 0 up to Int.MAX_VALUE - 1.
         */
        private val NOTIFICATION_ID_KEY: Preferences.Key<Int> = intPreferencesKey(
            "NOTIFICATION_ID_KEY"
        )

        private val CLOUDFLARE_COOKIES_KEY: Preferences.Key<String> = stringPreferencesKey(
            "CLOUDFLARE_COOKIES_KEY"
        )

        /**
         * A plain string rather than a Preferences key. It is a suffix joined with a wallet
         * address at each call.
         */
        private const val IS_NOTIFICATION_ABOUT_READ_ONLY_WALLET_SHOWN =
            "IS_NOTIFICATION_ABOUT_READ_ONLY_WALLET_SHOWN"

        private val FIREBASE_TOKEN_ID_KEY = stringPreferencesKey(
            "FIREBASE_TOKEN_ID_KEY"
        )

        private val LANGUAGE_KEY = stringPreferencesKey(
            "LANGUAGE_KEY"
        )

        /**
         * The stored name is "MAX_SLIPAGE", which differs from the constant name.
         */
        private val MAX_SLIPPAGE = stringPreferencesKey(
            "MAX_SLIPAGE"
        )
        private val ETH_CHAIN_MAX_SLIPPAGE = stringPreferencesKey(
            "ETH_CHAIN_MAX_SLIPPAGE"
        )

        private val CHOSEN_APP_ICON_KEY = stringPreferencesKey(
            "CHOSEN_APP_ICON"
        )

        private val DARK_MODE = intPreferencesKey(
            "DARK_MODE"
        )

        private val SEARCH_ENGINE_KEY = stringPreferencesKey(
            "SEARCH_ENGINE_KEY"
        )

        private val IS_FIRST_TIME_OPENED_ANALYTICS_SEND = booleanPreferencesKey(
            "IS_FIRST_TIME_OPENED_ANALYTICS_SEND"
        )
        private val IS_ONBOARDING_PASSED = booleanPreferencesKey(
            "IS_ONBOARDING_PASSED"
        )
        /**
         * The stored name "CURRENCY_KEY_nameCurrency" differs from the constant name.
         */
        private val CURRENCY_KEY = stringPreferencesKey("CURRENCY_KEY_nameCurrency")

        private val FIRST_RUN_ENABLED_KEY = booleanPreferencesKey(
            "FIRST_RUN_ENABLED_KEY"
        )

        private val KEY_INCLUDE_NFTS_IN_TOTAL = booleanPreferencesKey(
            "KEY_INCLUDE_NFTS_IN_TOTAL"
        )

        private val USER_ID_KEY = stringPreferencesKey(
            "USER_ID_KEY"
        )

        private val PENDING_DEVICE_SYNC_DATA_KEY = stringPreferencesKey(
            "PENDING_DEVICE_SYNC_DATA_KEY"
        )

        private val LAST_DEVICE_SYNC_TIME_KEY = stringPreferencesKey(
            "LAST_DEVICE_SYNC_TIME_KEY"
        )

        private val IS_DEVICE_SYNC_PROMO_SHOWN_KEY = booleanPreferencesKey(
            "IS_DEVICE_SYNC_PROMO_SHOWN_KEY"
        )

        /**
         * The stored name carries a _V2 ending. Any earlier name would be a separate key, so
         * values under it are not read here.
         */
        private val REGISTER_WALLETS_MIGRATION = booleanPreferencesKey(
            "REGISTER_WALLETS_MIGRATION_V2"
        )

        private val IS_DEVICE_SYNC_ON_KEY = booleanPreferencesKey(
            "IS_DEVICE_SYNC_ON_KEY"
        )

        private val PERKS_TAB_ONBOARDING_KEY = booleanPreferencesKey(
            "PERKS_TAB_ONBOARDING_KEY"
        )

        private val FORCE_DELETE_SYNCED_DATA_KEY = booleanPreferencesKey(
            "FORCE_DELETE_SYNCED_DATA_KEY"
        )

        /**
         * The stored name "IS_GENERAL_BACKUP_NOTICE_WAS_SHOWNED_AT_SESSION" differs from the
         * constant name.
         */
        private val IS_GENERAL_BACKUP_NOTICE_WAS_SHOWN_AT_SESSION = booleanPreferencesKey(
            "IS_GENERAL_BACKUP_NOTICE_WAS_SHOWNED_AT_SESSION"
        )

        private val NEED_FIX_PENDING_TRANSACTIONS_KEY = booleanPreferencesKey(
            "NEED_FIX_PENDING_TRANSACTIONS_KEY"
        )

        private val IS_NEW_TAG_ON_ACTIONS_BUTTON_WAS_SHOWN = booleanPreferencesKey(
            "IS_NEW_TAG_ON_ACTIONS_BUTTON_WAS_SHOWN"
        )

        private val IS_REWARDS_PROGRAM_ONBOARDING_SHOWN = booleanPreferencesKey(
            "IS_REWARDS_PROGRAM_ONBOARDING_SHOWN"
        )

        private val IS_EXPLORE_TAB_HAS_BEEN_VISITED = booleanPreferencesKey(
            "IS_EXPLORE_TAB_HAS_BEEN_VISITED"
        )

        private val FIRST_RUN_KEY = longPreferencesKey(
            "FIRST_RUN_KEY"
        )
        /**
         * The stored name "REVIEWD_APP" differs from the constant name.
         */
        private val REVIEWED_APP = booleanPreferencesKey(
            "REVIEWD_APP"
        )

        /**
         * Long key with 0 as the fallback in sessionCount. Nothing in this class increments it;
         * values come only through the setter.
         */
        private val USER_COUNT_SESSION = longPreferencesKey(
            "USER_COUNT_SESSION"
        )

        private val OVERVIEW_VIEWTYPE = stringPreferencesKey(
            "OVERVIEW_VIEWTYPE"
        )

        private val SELECTED_NFT_PRICE_TYPE = stringPreferencesKey(
            "SELECTED_NFT_PRICE_TYPE"
        )

        private val SELECTED_NFT_SORTING = stringPreferencesKey(
            "SELECTED_NFT_SORTING"
        )

        private val SELECTED_NFT_GROUPING = stringPreferencesKey(
            "SELECTED_NFT_GROUPING"
        )

        private val SELECTED_NFT_GROUPING_COMPACT_COLLECTIONS = booleanPreferencesKey(
            "SELECTED_NFT_GROUPING_COMPACT_COLLECTIONS"
        )

        private val PNL_DOT_VISIBLE = booleanPreferencesKey(
            "PNL_DOT_VISIBLE"
        )

        private val HIDE_SMALL_BALANCE = booleanPreferencesKey(
            "HIDE_SMALL_BALANCE"
        )
        private val UNVERIFIED_WARNING_ENABLED = booleanPreferencesKey(
            "UNVERIFIED_WARNING_ENABLED"
        )
        /**
         * Backs isSecretSettingsActivated, but the stored name is
         * "IS_DEBUG_SETTINGS_MENU_ACTIVATED_KEY".
         */
        private val IS_SECRET_SETTINGS_MENU_ACTIVATED_KEY = booleanPreferencesKey(
            "IS_DEBUG_SETTINGS_MENU_ACTIVATED_KEY"
        )
        /**
         * Although the stored name reads like a Boolean flag, this is a String key, and
         * backendEnvValue reads and writes free text through it.
         */
        private val BACKEND_ENV_VALUE_KEY = stringPreferencesKey(
            "IS_BACKEND_ENV_STAGE_ACTIVE_KEY"
        )
    }
}
