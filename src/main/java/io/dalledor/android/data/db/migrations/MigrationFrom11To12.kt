/*
 * Adds the SynthetixInfo class, keyed by a string id, with a set of reward, collateral and debt
 * figures and a link to the Asset class.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom11To12 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // Boxed java.lang.Double and Integer fields would be nullable on their own;
        // FieldAttribute.REQUIRED makes each of them non-null, so every figure, collateralRatio
        // included, must have a value. The asset link needs the Asset schema to be present when
        // this runs, since it is looked up by name.
        realm.schema.create("SynthetixInfo")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                .addField("fees", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("stackingRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("uniswapLpRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("curveRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("collateral", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("escrowedSnx", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("unescrowedSnx", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("unlockedSnx", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("debt", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                .addField("collateralRatio", Integer::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("asset", realm.schema.get("Asset"))
    }

}
