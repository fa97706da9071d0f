/*
 * Schema step from version 22 to 23 that extends several classes and creates three new ones. The
 * new classes come first, then WalletConnectionSession gains its remaining fields,
 * AssetTransaction is emptied and re-keyed on transactionHash, and two Transaction fields become
 * required.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom22To23 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Primitive boolean, so existing rows read false.
        schema.get("AdditionalAssetInfo")
            ?.addField("isTradable", Boolean::class.java)

        schema.create("ApprovingAsset")
            .addField("assetCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)

        schema.create("SpeedTransactionEntity")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("quantityGwei", Long::class.java)
            .addField("time", Double::class.java)
            .addRealmObjectField("ethAsset", schema.get("Asset"))
            .addField("isSelected", Boolean::class.java)

        schema.create("TokenToExchange")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addRealmObjectField("asset", schema.get("Asset"))
            .addField("isChosen", Boolean::class.java)

        // Required clientId and id give existing sessions default values, while handshakeId is a
        // boxed Long that may stay null.
        schema.get("WalletConnectionSession")
            ?.addField("clientId", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("id", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("url", String::class.java)
            ?.addField("name", String::class.java)
            ?.addField("description", String::class.java)
            ?.addField("handshakeId", Long::class.javaObjectType)

        //deleting AssetTransactions to create for all users these fields with their default values
        realm.delete("AssetTransaction")

        // Adding transactionHash as the primary key works because the delete above left no rows;
        // otherwise every existing row would carry the same default hash and the key would reject
        // the duplicates.
        schema.get("AssetTransaction")
            ?.addField("transactionHash", String::class.java, FieldAttribute.REQUIRED)
            ?.removePrimaryKey()
            ?.addPrimaryKey("transactionHash")

        schema.get("Transaction")
            ?.setRequired("status_", true)
            ?.setRequired("type_", true)
    }
}
