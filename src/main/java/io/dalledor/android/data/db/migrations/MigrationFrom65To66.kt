/*
 * Adds the MarkedPerkDB Realm class, keyed by a String id, with an account address, a uid and an
 * integer status.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Creates MarkedPerkDB: the status a wallet has marked for a perk.
 */
class MigrationFrom65To66 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // accountAddress is indexed as well as id, which speeds up equality queries by wallet.
        realm.schema.create("MarkedPerkDB")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("accountAddress", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("uid", String::class.java, FieldAttribute.REQUIRED)
            .addField("_status", Int::class.java, FieldAttribute.REQUIRED)
    }
}
