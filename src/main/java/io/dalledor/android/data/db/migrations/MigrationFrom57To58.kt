package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmList

class MigrationFrom57To58 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // create new Identity schema
        val identitySchema = schema
            .create("Identity")
            .addField("name", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("accountAddress", String::class.java, FieldAttribute.REQUIRED)
            .addField("_provider", String::class.java, FieldAttribute.REQUIRED)
            .addField("isDefault", Boolean::class.java, FieldAttribute.REQUIRED)

        // create AddressName -> identities identitySchema
        schema
            .get("AddressName")
            ?.addRealmListField("identities", schema.get("Identity"))
            ?.transform {
                // The transform runs on every AddressName before the rename, so it still reads the
                // old name field.
                val name = it.getString("name")
                val address = it.getString("address")
                if (!name.isNullOrBlank()) {
                    // Only names that end in ".eth" and contain no '/' or '?' are matched, e.g.
                    // "alice.eth" but not "a/b.eth".
                    val ens = name.matches(Regex("[^/?]+\\.(eth)"))
                    // set the ens identity as the address's identities
                    if (ens) {
                        // The Identity is keyed by the name, so two addresses with the same ENS
                        // name share the Identity created for the first of them.
                        val ensIdentity = realm.where(identitySchema.className).equalTo("name", name).findFirst()
                            ?: realm.createObject(identitySchema.className, name).also { created ->
                                created.setString("accountAddress", address)
                                created.setString("_provider", "ENS")
                                created.setBoolean("isDefault", true)
                            }
                        val identities = RealmList(ensIdentity)
                        // The new list holds only this one default ENS identity; addresses without
                        // a matching name are left with an empty list.
                        it.set("identities", identities)
                    }
                }
            }
            // make addressName.name field explicitly editable user defined name
            ?.renameField("name", "userDefinedName")
    }
}
