package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Adds the address type to AddressName; every stored address is an EVM one, code 1 (Solana, when
 * it comes, is 2).
 */
class MigrationFrom63To64 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")
            ?.addField("addressType", Int::class.java, FieldAttribute.REQUIRED)
            ?.transform { obj -> obj.setInt("addressType", 1) }
    }
}
