/*
 * Adds referral and loyalty data to the Realm schema. It first creates three embedded classes: an
 * inviter, referral info that links to an inviter, and XP counters. It then attaches them, along
 * with level and XP counters, to the existing membership class, and adds a string list to the
 * premium class. Last, it creates a standalone class keyed by id that points at an inviter. The
 * order matters, because each `get` of a new class only finds it once the `create` above has run.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

internal class MigrationFrom98To99 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // Running inside `with(realm.schema)` makes the bare `create`, `get` and `rename` calls
        // act on the schema being migrated.
        with(realm.schema) {

            //region REFERRAL

            create("ReferralInviterDB")
                .addField("referralCode", String::class.java, FieldAttribute.REQUIRED)
                .addField("address", String::class.java)
                .addField("handle", String::class.java)
                .addField("avatarUrl", String::class.java)
                .setEmbedded(true)

            // `ReferralInviterDB` has to exist already, because `get("ReferralInviterDB")` here is
            // what supplies the type of the `inviter` link.
            create("ReferralInfoDB")
                .addField("referralCode", String::class.java, FieldAttribute.REQUIRED)
                .addField("referralLink", String::class.java, FieldAttribute.REQUIRED)
                .addField("countOfInvited", Int::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("inviter", get("ReferralInviterDB"))
                .setEmbedded(true)

            //endregion REFERRAL

            //region LOYALTY

            create("LoyaltyXpInfoDB")
                .addField("earned", Int::class.java, FieldAttribute.REQUIRED)
                .addField("locked", Int::class.java, FieldAttribute.REQUIRED)
                .addField("referred", Int::class.java, FieldAttribute.REQUIRED)
                .setEmbedded(true)

            //endregion LOYALTY

            //region Update Existing

            get("PremiumDB")?.addRealmListField("enabledFeaturesRaw", String::class.java)

            get("MembershipDB")
                ?.addRealmObjectField("referralInfo", get("ReferralInfoDB"))
                ?.addField("level", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("levelProgress", Int::class.java, FieldAttribute.REQUIRED)
                ?.addRealmObjectField("xp", get("LoyaltyXpInfoDB"))
                ?.addField("levelCapacity", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("newRewards", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("claimable", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("dalledorTotalXp", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("globalTotalXp", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("retroLevel", Int::class.java, FieldAttribute.REQUIRED)
                ?.addField("isWalletEligibleForXpClaim", Boolean::class.java, FieldAttribute.REQUIRED)

            //endregion Update Existing

            //region Referral

            create("AppReferralInviterDB")
                ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                ?.addRealmObjectField("inviter", get("ReferralInviterDB"))

            //endregion Referral
        }

    }
}
