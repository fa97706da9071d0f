/*
 * Gives BorrowApr and SupplyApr a new string primary key built from each row's code and type.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom6To7 : DBMigration {
    /**
     * transform must fill id before addPrimaryKey, since every newly added id starts with the same
     * default value. A row with code "ETH" and type "stable" gets id "ETHstable", so the key
     * relies on code-type pairs being distinct.
     */
    override fun execute(realm: DynamicRealm) {
        // set borrowApr primaryKey to id
        realm.schema["BorrowApr"]
            ?.addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform { obj ->
                obj.setString("id", obj.getString("code") + obj.getString("type"))
            }
            ?.removePrimaryKey()
            ?.addPrimaryKey("id")

        // set supplyApr primaryKey to id
        realm.schema["SupplyApr"]
            ?.addField("id", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.transform { obj ->
                obj.setString("id", obj.getString("code") + obj.getString("type"))
            }
            ?.removePrimaryKey()
            ?.addPrimaryKey("id")
    }
}
