/*
 * Keeps the Firebase push token in user preferences and registers the subscribed local accounts
 * for pushes with that token.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.requests.AddressSubscriptionsRequestData
import io.dalledor.android.data.socket.legacy.requests.UpdateAddressSubscriptionsRequestData

class PushRepository(
    private val preferences: UserPreferences,
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
) {

    fun saveFirebaseToken(tokenFirebase: String) {
        preferences.firebaseToken = tokenFirebase
    }

    fun getNotificationId(): Int = preferences.notificationId

    /**
     * One request is built from every subscribed account, with each account's notification types
     * mapped to their apiValue. The token is read from preferences at call time, so a new token is
     * sent only after saveFirebaseToken has stored it.
     */
    fun updateSubscriptions() {
        remoteDataSource.registerAccountsForPushes(
            UpdateAddressSubscriptionsRequestData(
                addressAndTypesRequestList = localDataSource.getSubscribersAccountList().map { account ->
                    AddressSubscriptionsRequestData(
                        address = account.address,
                        notificationTypes = account.eventsNotificationSubscriptionList.map { it.apiValue },
                    )
                },
                token = preferences.firebaseToken,
            )
        )
    }
}
