/*
 * Schema step from version 30 to 31 in four numbered parts that drop search words and then re-key
 * WebsiteInfo, both fee classes and Price; each class is emptied before it gets a primary key.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom30To31 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        val schema = realm.schema

        //1 remove search words
        schema.get("Transaction")?.removeField("searchWords")
        schema.get("AssetInfo")?.removeField("searchWords")
        realm.delete("SearchWord")


        //2 web info id is url now
        realm.delete("WebsiteInfo")
        // Deleting first means no two existing rows can share a url when it becomes the key.
        schema.get("WebsiteInfo")?.addPrimaryKey("url")

        //3 add transaction fee ids and primary key
        realm.delete("Transaction")
        realm.delete("AssetTransaction")

        realm.delete("TransactionFee")
        realm.delete("AssetTransactionFee")

        // A new required id would give every remaining row the same default value, so the deletes
        // above are what let these primary keys be added.
        schema.get("TransactionFee")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)

        schema.get("AssetTransactionFee")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)


        //4. price ids and primary key
        realm.delete("Price")

        schema.get("Price")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
    }
}
