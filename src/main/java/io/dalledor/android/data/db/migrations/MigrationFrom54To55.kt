/*
 * Adds a pending fee-waiver state for each owner and links it from AddressName.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom54To55 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Keyed by ownerAddress, so each owner has at most one state record.
        schema.create("FeeWaiverPendingStateDB")
            .addField("ownerAddress", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("isPending", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("expirationTimeStamp", Long::class.java, FieldAttribute.REQUIRED)

        // Existing addresses start with no linked state.
        schema.get("AddressName")?.addRealmObjectField("feeWaiverPendingStateDB", schema.get("FeeWaiverPendingStateDB"))
    }
}
