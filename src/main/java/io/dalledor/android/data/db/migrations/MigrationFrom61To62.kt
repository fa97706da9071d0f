package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * NFT totals are kept per chain: NFTFloorPriceByChain is created (keyed by address plus chain),
 * and NFTTotalValue's single value gives way to a list of them. Old totals are dropped; they are
 * fetched again.
 */
class MigrationFrom61To62 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        with(realm.schema) {
            create("NFTFloorPriceByChain")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("address", String::class.java, FieldAttribute.REQUIRED)
                .addField("chainId", String::class.java, FieldAttribute.REQUIRED)
                .addField("value", Double::class.java, FieldAttribute.REQUIRED)

            realm.delete("NFTTotalValue")
            get("NFTTotalValue")
                ?.removeField("value")
                ?.addRealmListField("floorPrices", get("NFTFloorPriceByChain"))
        }
    }
}
