/*
 * Introduces Wallet and links it both ways with AddressName: a wallet keeps a list of accounts,
 * and each AddressName gets a wallet link plus an optional derivationPath.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom45To46 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Wallet is created before AddressName is updated, because the wallet link added there
        // looks up Wallet by name. No existing row is assigned a wallet here.
        schema?.create("Wallet")
            ?.addField("containerId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            ?.addField("name", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("isDefault", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("isBackupVerified", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("mType", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("mOrigin", String::class.java, FieldAttribute.REQUIRED)
            ?.addRealmListField("accounts", schema.get("AddressName"))

        schema
            ?.get("AddressName")
            ?.addRealmObjectField("wallet", schema.get("Wallet"))
            ?.addField("derivationPath", String::class.java)

    }
}
