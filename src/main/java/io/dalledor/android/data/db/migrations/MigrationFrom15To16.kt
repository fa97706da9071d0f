/*
 * Adds hashtag data: a HashtagSection keyed by an integer id with a list of tag strings, and a
 * matching tags string list on AssetInfo. SynthetixInfo gains three required LP reward doubles and
 * a bptAsset link to Asset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom15To16 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.also {
            it.create("HashtagSection")
                    .addField("id", Integer::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addRealmListField("tags", String::class.java)

            // it[...] is RealmSchema.get, and the ?. leaves things untouched when the schema lacks
            // the class.
            it["AssetInfo"]
                    ?.addRealmListField("tags", String::class.java)

            it["SynthetixInfo"]
                    ?.addField("uniswapSXauLpRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    ?.addField("balancerLpRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    ?.addField("curveBtcLpRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    ?.addRealmObjectField("bptAsset", it["Asset"])
        }
    }

}
