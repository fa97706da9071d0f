/*
 * Moves AddressName's flat avatar fields into a new embedded AvatarDB object reached through the
 * avatar field.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom73To74 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.apply {
            create("AvatarDB")?.run {
                // Because it is embedded, an AvatarDB exists only inside a parent object and never
                // as a standalone row.
                addField("avatarUrl", String::class.java)
                    ?.addField("avatarAssetCode", String::class.java)
                    ?.addField("avatarChainSlug", String::class.java)
                    ?.addField("avatarOnboarded", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                    ?.setEmbedded(true)
            }

            this.get("AddressName")?.run {
                // The old fields are dropped without copying their values into avatar, which
                // starts null on existing rows.
                addRealmObjectField("avatar", this@apply.get("AvatarDB"))
                    ?.removeField("avatarUrl")
                    ?.removeField("avatarAssetCode")
                    ?.removeField("avatarOnboarded")
            }
        }
    }
}
