/*
 * Empties the TokenToExchange table and then reshapes it: the asset field is removed and a
 * required mType and an indexed, required assetCode are added, so no old rows carry into the new
 * layout.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom34To35: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        realm.delete("TokenToExchange")
        schema.get("TokenToExchange")
            ?.removeField("asset")
            ?.addField("mType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("assetCode", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
    }
}
