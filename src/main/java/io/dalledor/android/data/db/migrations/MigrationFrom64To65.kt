package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Creates HardwareWalletAccountDB: an address of a hardware wallet, keyed by the address, with the
 * device's Bluetooth address, name and type.
 */
class MigrationFrom64To65 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.create("HardwareWalletAccountDB")
            .addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("mac_address", String::class.java, FieldAttribute.REQUIRED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("type", Short::class.java, FieldAttribute.REQUIRED)
    }
}
