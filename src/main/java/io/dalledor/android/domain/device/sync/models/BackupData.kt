/*
 * Defines the backup snapshot of app settings, custom chains, bookmarks, favourite tokens and
 * accounts, with Gson keys set by SerializedName, plus two mappers between a BackupAccount and an
 * AddressName. Restoring goes from BackupAccount to AddressName and backing up goes the other way;
 * the provider string and the notification subscriptions are converted on each pass.
 */
package io.dalledor.android.domain.device.sync.models

import com.google.gson.annotations.SerializedName
import io.dalledor.data.settings.models.Currency

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription

/**
 * JSON key names can differ from property names: isValidSyncedData is read and written under
 * isDataErased, and customChainListV1 under customChainList. It is the only property without a
 * default, so every constructor call must supply it.
 */
data class BackupData(
    @SerializedName("accountList")
    private val _accountList: List<BackupAccount>? = null,
    @SerializedName("customChainList")
    val customChainListV1: List<BackupChainInfo> = emptyList(),
    @SerializedName("customChainListV2")
    val customChainListV2: List<BackupChainInfoV2>? = null,
    @SerializedName("favouriteBrowserBookmarks")
    val favouriteBrowserBookmarks: List<BackupBrowserBookmark> = emptyList(),
    @SerializedName("favouriteWidgetBrowserBookmarks")
    val favouriteWidgetBrowserBookmarks: List<BackupWidgetBrowserBookmark> = emptyList(),
    @SerializedName("favouriteTokens")
    val favouriteTokens: List<String> = emptyList(),
    @SerializedName("currencyTitle")
    val currencyTitle: String = Currency.default.title,
    @SerializedName("isBalanceHidden")
    val isBalanceHidden: Boolean = false,
    @SerializedName("firstRunTimestamp")
    val firstRunTimestamp: Long = -1L,
    @SerializedName("isAppReviewed")
    val isAppReviewed: Boolean = false,
    @SerializedName("includeNFTsInTotal")
    val includeNFTsInTotal: Boolean = false,
    @SerializedName("perksTabOnboarded")
    val perksTabOnboarded: Boolean = false,
    @SerializedName("languageCode")
    val languageCode: String = "",
    @SerializedName("isDataErased")
    val isValidSyncedData: Boolean,
    /***
     * @deprecated store all wallet related data into [SyncedAccountData],
     * deprecated in 3.2.0
     * */
    @Deprecated("store all wallet related data into SyncedAccountData, deprecated in 3.2.0")
    @SerializedName("watchlistAddressList")
    val watchlistAddressList: List<String> = emptyList(),
) {

    // Falls back to an empty list when the stored list is absent, so callers never deal with null.
    val accountList: List<BackupAccount>
        get() {
            return _accountList ?: emptyList()
        }

}

fun BackupAccount.mapToAddressName(): AddressName {
    val provider = MobileWalletProvider.forName(this.provider)
    // Ledger and Dalledor names go to backupProvider and every other name goes to provider, so the
    // two fields are never both set.
    val providerOtherThanInternal: Boolean =
        provider != MobileWalletProvider.Ledger && provider != MobileWalletProvider.Dalledor

    // The raw provider string is stored as given, not the parsed enum.
    return AddressName(
        address = address,
        isInSummary = isInSummary,
        backupProvider = if (!providerOtherThanInternal) this.provider else null,
        provider = if (providerOtherThanInternal) this.provider else null,
        userDefinedName = userDefinedName,
        eventsNotificationSubscriptionList = eventsNotificationSubscriptionList.filter {
            // Subscription values that fromValue maps to UNKNOWN are dropped, so unrecognised
            // entries are not restored.
            EventNotificationSubscription.fromValue(it) != EventNotificationSubscription.UNKNOWN
        }
    )
}

/**
 * A non-blank backupProvider takes precedence over provider. For example, a null backupProvider
 * with provider set yields provider. Subscriptions are written as lowercased enum names.
 */
fun AddressName.mapToSyncedAccountData(): BackupAccount {
    return BackupAccount(
        address = address,
        isInSummary = isInSummary,
        provider = if (backupProvider.isNullOrBlank()) {
            provider
        } else {
            backupProvider
        },
        userDefinedName = userDefinedName,
        eventsNotificationSubscriptionList = eventsNotificationSubscriptionList.map { it.name.lowercase() }
    )
}
