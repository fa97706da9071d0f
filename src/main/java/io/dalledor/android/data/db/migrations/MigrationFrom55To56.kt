package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

// the new chainId field is required, so existing transactions get the ethereum chain id
class MigrationFrom55To56 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // If there is no Transaction class, nothing is migrated.
        val transactionSchema = realm.schema.get("Transaction") ?: return
        transactionSchema.addField("chainId", String::class.java, FieldAttribute.REQUIRED).transform { obj ->
            obj.setString("chainId", "ethereum")
        }
    }
}
