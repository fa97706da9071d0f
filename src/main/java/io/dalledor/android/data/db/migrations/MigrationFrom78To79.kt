/*
 * Creates TransactionHashDb, keyed by a BSON ObjectId, and gives Identity a priority field.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import org.bson.types.ObjectId

class MigrationFrom78To79: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema?.apply {
            // Both string fields are required, so neither can hold null.
            this.create("TransactionHashDb")
                ?.addField("_id", ObjectId::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                ?.addField("hash", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("chainSlugOrId", String::class.java, FieldAttribute.REQUIRED)


            // Integer.TYPE is primitive int, so existing identities start with priority 0.
            this.get("Identity")
                ?.addField("priority", Integer.TYPE, FieldAttribute.REQUIRED)
        }
    }
}
