/*
 * Adds nine Realm classes for history actions to the schema through DynamicRealm and changes no
 * existing class or data. Each class is created before any class that links to it, because get()
 * finds only classes already in the schema. Every class has a required, indexed String primary key
 * named id. HistoryActionDB links type, transaction, label and content. The links go deeper from
 * there: label to display, content to transfers and then to lists of transfer, and transaction to
 * fee.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Creates the history action classes. The parts are created before the classes that link them:
 * type, display and label; transfers and content; fee and transaction; then the action itself.
 */
class MigrationFrom59To60 : DBMigration {

    /**
     * Each create() adds a new class, so none of these names may already be in the schema when
     * this step runs.
     */
    override fun execute(realm: DynamicRealm) {
        // Runs with the migration's schema as receiver, so create and get act on the same schema.
        with(realm.schema) {
            // Both value strings are required, so neither may be null.
            create("TypeDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("_value", String::class.java, FieldAttribute.REQUIRED)
                .addField("displayValue", String::class.java, FieldAttribute.REQUIRED)

            // All three strings are optional, so a display may hold any of them or none.
            create("DisplayDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("walletAddress", String::class.java)
                .addField("contractAddress", String::class.java)
                .addField("text", String::class.java)

            // Links DisplayDB, created just above. A Realm object link may be null, so a label may
            // have no display.
            create("LabelDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("_type", String::class.java, FieldAttribute.REQUIRED)
                .addField("value", String::class.java, FieldAttribute.REQUIRED)
                .addField("iconUrl", String::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("_displayValue", get("DisplayDB"))

            // The asset is kept as its JSON text, and a quantity may be missing.
            create("TransferDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("_asset", String::class.java, FieldAttribute.REQUIRED)
                .addField("_quantity", String::class.java)
                .addField("price", Double::class.javaObjectType)
                .addField("address", String::class.java)

            // Two lists of the same TransferDB class split transfers by direction. A Realm list
            // field may be empty but is never null.
            create("TransfersDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addRealmListField("outgoing", get("TransferDB"))
                .addRealmListField("incoming", get("TransferDB"))

            // Holds a single TransfersDB link, so TransfersDB has to exist before this line.
            create("ContentDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addRealmObjectField("transfers", get("TransfersDB"))

            // Unlike a TransferDB, a fee must have a quantity. Its price uses the boxed Double
            // type, so it may be null.
            create("FeeDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("_asset", String::class.java, FieldAttribute.REQUIRED)
                .addField("_quantity", String::class.java, FieldAttribute.REQUIRED)
                .addField("price", Double::class.javaObjectType)

            // The nonce is kept as a required String, not a number. The fee link is optional and
            // needs FeeDB created above.
            create("TransactionDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("chainId", String::class.java, FieldAttribute.REQUIRED)
                .addField("hash", String::class.java, FieldAttribute.REQUIRED)
                .addField("_status", String::class.java, FieldAttribute.REQUIRED)
                .addField("nonce", String::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("fee", get("FeeDB"))

            // _timestamp and _isPending use primitive types marked REQUIRED, so they hold no null.
            // The four links are created last, after every class they point to.
            create("HistoryActionDB")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("accountAddress", String::class.java, FieldAttribute.REQUIRED)
                .addField("_isoDateTime", String::class.java, FieldAttribute.REQUIRED)
                .addField("_timestamp", Long::class.java, FieldAttribute.REQUIRED)
                .addField("_isPending", Boolean::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("_type", get("TypeDB"))
                .addRealmObjectField("transaction", get("TransactionDB"))
                .addRealmObjectField("label", get("LabelDB"))
                .addRealmObjectField("_content", get("ContentDB"))
        }
    }
}
