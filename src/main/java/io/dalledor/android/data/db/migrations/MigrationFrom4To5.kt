/*
 * Adds two classes: SupplyApr, a value keyed by code that may be null, and DyDxBalance, a balance
 * record keyed by id and linked to an existing Asset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom4To5 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.create("SupplyApr")
            .addField("code", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", Double::class.javaObjectType)

        // Needs the Asset class to exist already; the link itself is nullable, while the account
        // number, balances and loan flag are boxed but required.
        realm.schema.create("DyDxBalance")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("address", String::class.java, FieldAttribute.REQUIRED)
            .addRealmObjectField("asset", realm.schema.get("Asset"))
            .addField("accountNumber", Integer::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("normalizedBalance", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("balance", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("isLoan", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)

    }
}
