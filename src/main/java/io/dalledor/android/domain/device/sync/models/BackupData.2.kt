package io.dalledor.android.domain.device.sync.models

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription

fun BackupAccount.mapToAddressName(): AddressName {
    val provider = MobileWalletProvider.forName(this.provider)
    // Ledger and Dalledor names go to backupProvider and every other name goes to provider, so the
    // two fields are never both set.
    val providerOtherThanInternal: Boolean =
        provider != MobileWalletProvider.Ledger && provider != MobileWalletProvider.Dalledor

    return AddressName(
        address = address,
        isInSummary = isInSummary,
        backupProvider = if (!providerOtherThanInternal) this.provider else null,
        provider = if (providerOtherThanInternal) this.provider else null,
        userDefinedName = userDefinedName,
        eventsNotificationSubscriptionList = eventsNotificationSubscriptionList.filter {
            EventNotificationSubscription.fromValue(it) != EventNotificationSubscription.UNKNOWN
        }
    )
}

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
