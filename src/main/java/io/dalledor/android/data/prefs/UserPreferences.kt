/*
 * Declares the app-wide settings as properties. The val ones, such as UUID and notificationId, are
 * read-only, and the var ones can be read and written. A few flags are suspend functions instead
 * of properties, so they can be read or set only from a coroutine.
 */
package io.dalledor.android.data.prefs

import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.data.settings.store.BalancePrivacyPreferences

/**
 * The user's settings and flags, with balance privacy, passcode and custom gas price settings in
 * the same place (UserPreferencesDataStoreImpl hands those to their own storages).
 */
interface UserPreferences :
    BalancePrivacyPreferences,
    PasscodePreferencesStorage,
    CustomGasPricePreferenceStorage {
    /**
     * Read-only, so callers cannot replace the id.
     */
    val UUID: String
    var backendEnvValue: String
    var chosenAppIcon: String
    var cloudflareCookiesKey: String
    var compactNftCollections: Boolean
    var darkModeSetting: Int
    var ethChainMaxPriceSlippage: String
    var firebaseToken: String
    var firstRun: Boolean
    var firstRunTimestamp: Long
    var forceInvalidateDataBackup: Boolean
    var hideSmallBalances: Boolean
    var includeNFTsInTotal: Boolean
    var language: String
    /**
     * Nullable, unlike most settings here, so it may be unset.
     */
    var lastDataBackupLocalDateTime: String?
    var maxPriceSlippage: String
    var nameCurrency: String
    var nftGrouping: NftGrouping
    var nftPriceType: NFTPriceType
    var nftSorting: NftSorting
    val notificationId: Int
    var overviewViewType: OverviewViewType
    /**
     * Also nullable, so there may be no pending backup value.
     */
    var pendingDataBackup: String?
    var perksTabOnboarded: Boolean
    var searchEngine: SearchEngine
    var sessionCount: Long
    var unverifiedWarningEnabled: Boolean
    var isAppReviewed: Boolean
    var isDataBackupOn: Boolean
    var isExploreTabHasBeenVisited: Boolean
    var isGeneralBackupNoticeWasShownAtSession: Boolean
    var isNewTagOnActionsButtonWasShown: Boolean
    var isOnBoardingPassed: Boolean
    var isPnlDotVisible: Boolean
    var isRewardsProgramOnboardingShown: Boolean
    var isSecretSettingsActivated: Boolean
    var isSetFirstTimeOpenedAnalyticsSend: Boolean

    fun clear()

    /**
     * This get and set pair is suspend, unlike the property accessors above, so both calls need a
     * coroutine.
     */
    suspend fun isNeedFixPendingTransactions(): Boolean

    suspend fun setNeedFixPendingTransactions(value: Boolean)

    /**
     * The setter is a plain function but its reader below is suspend. The flag is kept separately
     * for each address.
     */
    fun setNotificationAboutReadOnlyWalletShown(address: String, isShown: Boolean)

    suspend fun isNotificationAboutReadOnlyWalletShown(address: String): Boolean

    /**
     * Like the pair above, both calls must run inside a coroutine.
     */
    suspend fun isRegisterWalletsMigration(): Boolean

    suspend fun setRegisterWalletsMigration(value: Boolean)
}
