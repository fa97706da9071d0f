package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Creates CDPEntity for Maker CDP vaults, beside the DyDxBalance of the step before; the vault's
 * collateral asset is a link, so Asset must already be in the schema.
 */
class MigrationFrom5To6 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.create("CDPEntity")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("asset", realm.schema.get("Asset"))
            .addField("collateral", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("debt", Double::class.javaObjectType, FieldAttribute.REQUIRED)
    }
}
