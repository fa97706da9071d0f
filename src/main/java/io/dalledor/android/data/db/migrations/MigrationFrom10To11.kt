/*
 * Reshapes the portfolio data model in one step. Portfolio drops its deposits and loans fields,
 * gains deposited, borrowed and assetsValue totals, and has its float value, absoluteChange and
 * relativeChange columns converted to doubles. The Deposit, Loan, DappBalanceEntity,
 * DappAssetEntity and DSRDeposit classes are removed, and DepositEntity, LoanEntity and DappEntity
 * are created, each keyed by a string id and linking to Asset. AddressInfo, Price and Asset get
 * smaller field changes. Every step works on the same RealmSchema, so a class used later sees the
 * changes made earlier, such as Asset gaining type and isDisplayable.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom10To11: DBMigration {

    override fun execute(realm: DynamicRealm) {
        // Each float-to-double conversion follows the order add, transform, remove, rename. The
        // transform reads the old float column, so it must run before that column is removed, and
        // the rename can only happen once the old name is free. For example, a stored 0.1f becomes
        // 0.10000000149011612: the exact float value widened, not 0.1. The ?. chain skips all of
        // it if the schema has no Portfolio class.
        realm.schema.apply {
            get("Portfolio")
                    ?.removeField("deposits")
                    ?.removeField("loans")
                    ?.addField("deposited", Double::class.java, FieldAttribute.REQUIRED)
                    ?.addField("borrowed", Double::class.java, FieldAttribute.REQUIRED)

                    ?.addField("new_value", Double::class.java, FieldAttribute.REQUIRED)
                    ?.transform { obj -> obj.setDouble("new_value", obj.getFloat("value").toDouble()) }
                    ?.removeField("value")
                    ?.renameField("new_value", "value")

                    ?.addField("new_absoluteChange", Double::class.java, FieldAttribute.REQUIRED)
                    ?.transform { obj -> obj.setDouble("new_absoluteChange", obj.getFloat("absoluteChange").toDouble()) }
                    ?.removeField("absoluteChange")
                    ?.renameField("new_absoluteChange", "absoluteChange")

                    ?.addField("new_relativeChange", Double::class.java, FieldAttribute.REQUIRED)
                    ?.transform { obj -> obj.setDouble("new_relativeChange", obj.getFloat("relativeChange").toDouble()) }
                    ?.removeField("relativeChange")
                    ?.renameField("new_relativeChange", "relativeChange")

                    ?.addField("assetsValue", Double::class.java, FieldAttribute.REQUIRED)

            // Deposit is dropped with its objects rather than converted, so DepositEntity starts
            // with no objects; the same holds for Loan and the Dapp classes below.
            remove("Deposit")
            create("DepositEntity")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addRealmObjectField("asset", get("Asset"))
                    .addField("deposited", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("value", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("supplyRate", java.lang.Double::class.java)
                    .addField("earnedInterest", java.lang.Double::class.java)
                    .addField("protocol", String::class.java, FieldAttribute.REQUIRED)
                    .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
                    .addField("section", String::class.java, FieldAttribute.REQUIRED)
            get("AddressInfo")
                    ?.removeField("dalledorAccount")
                    ?.renameField("instadAppProxy", "instaDappProxy")
                    ?.addRealmListField("vaultsIds", Int::class.java)

            remove("Loan")
            create("LoanEntity")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addRealmObjectField("asset", get("Asset"))
                    .addField("borrowed", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("value", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("borrowRate", java.lang.Double::class.java)
                    .addField("accruedInterest", java.lang.Double::class.java)
                    .addField("protocol", String::class.java, FieldAttribute.REQUIRED)
                    .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
                    .addField("section", String::class.java, FieldAttribute.REQUIRED)

            get("Price")
                    ?.removeField("changedAt")
                    ?.addField("changedAt", String::class.java, FieldAttribute.REQUIRED)
                    ?.transform { obj -> obj.setString("changedAt", obj.getString("changedAt")) }

            get("Asset")
                    ?.addField("type", String::class.java)
                    ?.addField("isDisplayable", Boolean::class.java, FieldAttribute.REQUIRED)

            remove("DappBalanceEntity")
            remove("DappAssetEntity")
            create("DappEntity")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("protocol", String::class.java, FieldAttribute.REQUIRED)
                    .addField("section", String::class.java, FieldAttribute.REQUIRED)
                    .addField("quantity", Double::class.java, FieldAttribute.REQUIRED)
                    .addField("value", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("owner_address", String::class.java)
                    .addRealmObjectField("asset", get("Asset"))

            // DSRDeposit is dropped with no replacement class in this step.
            remove("DSRDeposit")
        }
    }

}
