/*
 * Adds paymaster and interpretation flags to ChainInfoDB and derives interpretation support from
 * existing flags. TransactionDB gains a refund link to FeeDB and a nullable sponsored flag.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom95To96 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema
        schema.get("ChainInfoDB")
            ?.addField("supportsPaymaster", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.addField("supportsInterpretation", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.transform {
                // For example, isSupported true with supportsPositions false gives false; only
                // both true yields true.
                val supportsInterpretation = it.getBoolean("isSupported") && it.getBoolean("supportsPositions")
                it.setBoolean("supportsPaymaster", false)
                it.setBoolean("supportsInterpretation", supportsInterpretation)
            }

        schema.get("TransactionDB")
            ?.addRealmObjectField("refund", schema.get("FeeDB"))
            ?.addField("sponsored", Boolean::class.javaObjectType)
    }
}
