/*
 * Builds Realm string lists for storing subscriptions: subscription objects become their
 * lowercased names, while plain name lists are copied as given, in order.
 */
package io.dalledor.android.core.data.realm.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription

fun createRealmListFromSubscriptions(events: List<EventNotificationSubscription>): RealmList<String> =
    RealmList<String>().apply {
        addAll(
            events.map { it.name.lowercase() }.toList()
        )
    }

fun createRealmListFromSubscriptionsNames(events: List<String>): RealmList<String> =
    RealmList<String>().apply { addAll(events.map { it }.toList()) }
