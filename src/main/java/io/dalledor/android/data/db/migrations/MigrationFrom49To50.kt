/*
 * Adds fee-waiver storage and reshapes speed-transaction storage: FeeWaiverNFT tokens are listed
 * from a per-address FeeWaiverInfo linked from AddressName, while SpeedTransactionEntity is
 * emptied, gains separate fee fields and loses time and quantityWei.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom49To50 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Created first because the tokens list below needs this class; only expiresOnTimestamp
        // may be null.
        val nftSchema = schema.create("FeeWaiverNFT")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("amount", Long::class.java, FieldAttribute.REQUIRED)
            .addField("assetCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("boostStatus", String::class.java, FieldAttribute.REQUIRED)
            .addField("expiresOnTimestamp", Long::class.javaObjectType)

        // Keyed by address; fee, boostStatus and expiry may be null.
        val feeWaiverInfoSchema = schema.create("FeeWaiverInfo")
            .addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("fee", Double::class.javaObjectType)
            .addField("boostStatus", String::class.java)
            .addField("expiresOnTimestamp", Long::class.javaObjectType)
            .addRealmListField("tokens", nftSchema)

        // The !! throws if AddressName is missing; existing rows start with no linked info.
        schema.get("AddressName")!!.addRealmObjectField("feeWaiverInfo", feeWaiverInfoSchema)

        // Empties the class before its fields change, so no old row has to fit the new fields.
        realm.delete("SpeedTransactionEntity")

        schema?.get("SpeedTransactionEntity")
            ?.addField("classicQuantity", Long::class.java, FieldAttribute.REQUIRED)
            ?.addField("baseFee", Long::class.javaObjectType)
            ?.addField("maxFee", Long::class.javaObjectType)
            ?.addField("priorityFee", Long::class.javaObjectType)
            ?.addField("estimationSeconds", Long::class.javaObjectType)
            ?.transform { obj -> obj.set("classicQuantity", obj.getLong("quantityWei")) }
            ?.removeField("time")
            ?.removeField("quantityWei")

    }
}
