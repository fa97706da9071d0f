/*
 * Creates a `SearchWord` class that holds one required string. It then replaces three old
 * `Transaction` fields with a list of those words. `SearchWord` has to exist before the list can
 * point to it.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom9To10 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.create("SearchWord")
            .addField("word", String::class.java, FieldAttribute.REQUIRED)

        realm.schema.get("Transaction")
            ?.removeField("address")
            ?.removeField("assetSymbols")
            ?.removeField("title_")
            ?.addRealmListField("searchWords", realm.schema.get("SearchWord"))
    }
}
