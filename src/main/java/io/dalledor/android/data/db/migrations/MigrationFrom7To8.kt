/*
 * Creates DappAssetEntity and DappBalanceEntity, where each balance holds a list of assets and
 * each asset links to the Asset class. It then adds a non-null otherDapps number to Portfolio.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom7To8 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        // Created first because the assets list in DappBalanceEntity needs this class to exist;
        // amount is a non-null boxed Double and owner_address is the only optional string.
        realm.schema.create("DappAssetEntity")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("assetCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("protocolName", String::class.java, FieldAttribute.REQUIRED)
            .addField("amount", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("owner_address", String::class.java)
            .addField("underlyingProtocol", String::class.java, FieldAttribute.REQUIRED)
            .addField("rateCode", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("asset", realm.schema["Asset"])

        // Keyed by id, so each id maps to one balance row, which can hold any number of
        // DappAssetEntity links.
        realm.schema.create("DappBalanceEntity")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("owner_address", String::class.java)
            .addField("underlyingProtocol", String::class.java, FieldAttribute.REQUIRED)
            .addRealmListField("assets", realm.schema["DappAssetEntity"])

        realm.schema["Portfolio"]?.apply {
            // Double::class.java is the primitive double, so the field is non-null; transform then
            // sets 0.0 on every existing Portfolio.
            addField("otherDapps", Double::class.java, FieldAttribute.REQUIRED)
                ?.transform { it.setDouble("otherDapps", 0.0) }
        }
    }
}
