/*
 * Adds a required iethLpRewards double to SynthetixInfo and a required displayedOnChart flag to
 * LoanEntity, DepositEntity and DappEntity. Each ?. skips a class the schema lacks, and existing
 * objects receive the type's default value, false or 0.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom13To14 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.get("SynthetixInfo")
                ?.addField("iethLpRewards", java.lang.Double::class.java, FieldAttribute.REQUIRED)
        realm.schema.get("LoanEntity")
                ?.addField("displayedOnChart", java.lang.Boolean::class.java, FieldAttribute.REQUIRED)
        realm.schema.get("DepositEntity")
                ?.addField("displayedOnChart", java.lang.Boolean::class.java, FieldAttribute.REQUIRED)
        realm.schema.get("DappEntity")
                ?.addField("displayedOnChart", java.lang.Boolean::class.java, FieldAttribute.REQUIRED)
    }

}
