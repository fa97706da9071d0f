/*
 * Creates the first two object classes, TransactionFee and Transaction, in the Realm schema, with
 * Transaction holding a fee link to TransactionFee.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom0To1: DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.create("TransactionFee")
                .addField("_value", String::class.java, FieldAttribute.REQUIRED)
                .addField("price", Double::class.java)

        // TransactionFee has to exist already because the fee link below fetches its schema by
        // name, and hashString is the primary key. Boxed Integer and java.lang.Long make
        // blockNumber and nonce nullable, while Kotlin Long maps to primitive long, so timestamp
        // can't hold null.
        realm.schema.create("Transaction")
                .addField("hashString", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                .addField("direction_", String::class.java)
                .addField("protocol", String::class.java)
                .addField("status_", String::class.java)
                .addField("owner_address", String::class.java, FieldAttribute.REQUIRED)
                .addField("type_", String::class.java)
                .addField("metaString", String::class.java)
                .addField("transactionChangeJson", String::class.java)
                .addField("from", String::class.java)
                .addField("to", String::class.java)
                .addField("blockNumber", Integer::class.java)
                .addField("nonce", java.lang.Long::class.java)
                .addField("timestamp", Long::class.java)
                .addRealmObjectField("fee", realm.schema.get("TransactionFee"))
    }

}
