package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription

/**
 * Push notifications are chosen per event instead of on or off: AddressName keeps the lowercased
 * names of the subscribed events. An address with pushes on is subscribed to every event, one with
 * pushes off to none.
 */
class MigrationFrom62To63 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")
            ?.addRealmListField("_eventsNotificationSubscriptionList", String::class.java)
            ?.transform { obj ->
                val events = if (obj.getBoolean("isPushOn")) EventNotificationSubscription.all() else emptyList()
                obj.set("_eventsNotificationSubscriptionList", RealmList(*events.map { it.name.lowercase() }.toTypedArray()))
            }
            ?.removeField("isPushOn")
    }
}
