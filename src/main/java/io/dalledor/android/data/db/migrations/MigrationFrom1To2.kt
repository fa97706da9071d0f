/*
 * Schema step from version 1 to 2 that only creates classes: a Compound loan linked to a Compound
 * asset, a per-address Compound summary holding lists of deposits and loans, and a Maker vault
 * linked to Asset. No existing rows are touched.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom1To2 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        // Created first because the CompoundInfo block below looks CompoundLoan up by name to type
        // its loans list; swapping the two blocks would look up a class that does not exist yet.
        realm.schema.create("CompoundLoan")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addRealmObjectField("asset", realm.schema.get("CompoundAsset"))
            .addField("owner_address", String::class.java)
            .addField("borrowed", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("accruedInterest", Double::class.javaObjectType, FieldAttribute.REQUIRED)

        // Keyed by address, so there is at most one summary per address; CompoundDeposit is only
        // looked up here, not created, so it must already be in the schema.
        realm.schema.create("CompoundInfo")
            .addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addRealmListField("deposits", realm.schema.get("CompoundDeposit"))
            .addRealmListField("loans", realm.schema.get("CompoundLoan"))
            .addField("totalCollateral", Float::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("totalDebt", Float::class.javaObjectType, FieldAttribute.REQUIRED)

        // Each numeric vault figure is a boxed Double marked required, so none of them can be
        // stored as null.
        realm.schema.create("MakerVault")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addRealmObjectField("asset", realm.schema.get("Asset"))
            .addField("owner", String::class.java, FieldAttribute.REQUIRED)
            .addField("address", String::class.java, FieldAttribute.REQUIRED)
            .addField("outstandingDebt", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("totalBorrowed", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("normalizedDebt", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("totalRepaid", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("accruedInterest", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("collateral", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("collateralType", String::class.java, FieldAttribute.REQUIRED)
    }
}
