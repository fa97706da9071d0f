/*
 * Extends AddressName with avatar and auth-token fields and renames icon to avatarUrl.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom53To54 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // The rename keeps stored values; existing rows get false for avatarOnboarded.
        realm.schema.get("AddressName")
            ?.addField("avatarAssetCode", String::class.java)
            ?.addField("avatarOnboarded", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            ?.addField("authToken", String::class.java)
            ?.renameField("icon", "avatarUrl")
    }
}
