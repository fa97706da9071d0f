/*
 * Replaces SpeedTransactionEntity with SpeedTransactionDB, whose gas price is held in one of three
 * embedded shapes: classic, EIP-1559 or optimistic. Pending-history gas prices are reworked to use
 * the new optimistic shape. Old rows are not converted: pending entries that used the old
 * optimistic field, and pending actions on the base chain, are deleted instead.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom82To83 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema
        // The old class is dropped together with its rows, and none of them are copied into
        // SpeedTransactionDB.
        schema.remove("SpeedTransactionEntity")

        schema.create("ClassicGasPriceDB")
            ?.addField("quantity", Long::class.java, FieldAttribute.REQUIRED)
            ?.setEmbedded(true)

        schema.create("EIP1559GasPriceDB")?.addField(
            "baseFee",
            Long::class.java,
            FieldAttribute.REQUIRED
        )?.addField("maxFee", Long::class.java, FieldAttribute.REQUIRED)
            ?.addField("priorityFee", Long::class.java, FieldAttribute.REQUIRED)
            ?.setEmbedded(true)

        schema.create("OptimisticGasPriceDB")
            ?.addField("l1Estimation", Long::class.java, FieldAttribute.REQUIRED)
            ?.addField("l2Estimation", Long::class.java, FieldAttribute.REQUIRED)
            ?.addField(
                "dynamicOverhead",
                Long::class.java,
                FieldAttribute.REQUIRED
            )
            ?.addField("fixedOverhead", Long::class.java, FieldAttribute.REQUIRED)
            ?.setEmbedded(true)

        // All three gas price links are nullable object links, and estimationSeconds uses the
        // boxed Long so it may be null. The id field is the unique primary key.
        schema.create("SpeedTransactionDB")
            ?.addField(
                "id",
                String::class.java,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.INDEXED,
                FieldAttribute.REQUIRED
            )
            ?.addField("chainSlug", String::class.java, FieldAttribute.REQUIRED)
            ?.addRealmObjectField(
                "classicGasPriceDB",
                schema.get("ClassicGasPriceDB")
            )
            ?.addRealmObjectField(
                "eip1559GasPriceDB",
                schema.get("EIP1559GasPriceDB")
            )
            ?.addRealmObjectField(
                "optimisticGasPriceDB",
                schema.get("OptimisticGasPriceDB")
            )
            ?.addField("estimationSeconds", Long::class.javaObjectType)
            ?.addRealmObjectField("nativeAsset", schema.get("Asset"))
            ?.addField(
                "isSelected",
                Boolean::class.java,
                FieldAttribute.REQUIRED
            )
            ?.addField("_type", String::class.java, FieldAttribute.REQUIRED)

        // Both pending history gas price classes get the same optimisticGasPriceDB link, and
        // existing rows get null.
        schema.get("PendingHistoryClassicGasPriceEntityDb")
            ?.addRealmObjectField("optimisticGasPriceDB", schema.get("OptimisticGasPriceDB"))

        schema.get("PendingHistoryEIP1559GasPriceEntityDb")
            ?.addRealmObjectField("optimisticGasPriceDB", schema.get("OptimisticGasPriceDB"))

        // These rows are queried while optimisticGasPrice still exists, because removing the field
        // first would leave nothing to filter on.
        realm.where("PendingHistoryGasPriceEntityDb")
            .isNotNull("optimisticGasPrice")
            .findAll()
            .deleteAllFromRealm()

        schema.get("PendingHistoryGasPriceEntityDb")?.removeField("optimisticGasPrice")

        // Dropped after the rows and the field tied to optimisticGasPrice are gone, and its rows
        // are not migrated.
        schema.remove("PendingHistoryOptimisticGasPriceEntityDb")

        // Pending actions on the "base" chain are dropped
        realm.where("HistoryActionDB")
            .equalTo("_isPending", true)
            .equalTo("transaction.chainId", "base")
            .findAll()
            .deleteAllFromRealm()

        // PendingHistoryActionDb holds chainId directly, unlike HistoryActionDB, which needs the
        // transaction link path.
        realm.where("PendingHistoryActionDb")
            .equalTo("chainId", "base")
            .findAll()
            .deleteAllFromRealm()

    }

}
