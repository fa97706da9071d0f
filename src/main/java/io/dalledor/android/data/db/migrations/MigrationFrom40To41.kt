/*
 * Moves token data to a per-chain model. An AssetImplementation table records each asset's chain,
 * address and decimals and is linked from Asset as a list. AddressPosition is added as a new
 * holdings table that links Asset and carries protocol, chain, type and apy details. The older
 * holdings and protocol tables listed at the end are only emptied; their classes stay in the
 * schema.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom40To41: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Created before the implementations list on Asset, because schema.get must find this
        // class when that list field is added.
        schema.create("AssetImplementation")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("assetId", String::class.java, FieldAttribute.REQUIRED)
            .addField("chainId", String::class.java, FieldAttribute.REQUIRED)
            .addField("address", String::class.java)
            .addField("decimal", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        schema.get("Asset")
            ?.addRealmListField("implementations", schema.get("AssetImplementation"))

        // AddressAsset rows are cleared, while the AddressAsset class itself is left in place.
        realm.delete("AddressAsset")

        // apy is a nullable Double and parentId and protocolName are optional, while
        // includedInChart, chainId, type, name and positionId are required.
        schema.create("AddressPosition")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("_quantity", String::class.java)
            .addRealmObjectField("asset", schema.get("Asset"))
            .addField("owner_address", String::class.java)
            .addField("_value", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("protocolName", String::class.java)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("parentId", String::class.java)
            .addField("includedInChart", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("chainId", String::class.java, FieldAttribute.REQUIRED)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("apy", Double::class.javaObjectType)
            .addField("positionId", String::class.java, FieldAttribute.REQUIRED)

        realm.delete("CovalentAsset")
        realm.delete("ChainAddressAsset")
        realm.delete("DepositEntity")
        realm.delete("LoanEntity")
        realm.delete("StakedAssetEntity")
        realm.delete("DappEntity")
        realm.delete("CompoundInfo")
        realm.delete("CompoundLoan")
        realm.delete("CompoundDeposit")
        realm.delete("CompoundAsset")
        realm.delete("MakerVault")
        realm.delete("DyDxBalance")
    }
}
