/*
 * Replaces per-wallet premium flags with a membership model. PremiumDB, MembershipTokenDB and
 * MembershipDB are created as embedded classes in that order, because each later class links to
 * the earlier ones through schema.get. AddressName then loses its six premium and banner fields
 * and gains a membershipDB link.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom81To82 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema
        schema.create("PremiumDB")
            ?.addField("expirationTime", String::class.java)
            ?.addField("_plan", String::class.java)
            ?.setEmbedded(true)

        schema.create("MembershipTokenDB")
            ?.addField("generation", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("id", String::class.java, FieldAttribute.REQUIRED)
            ?.addRealmObjectField("premium", schema.get("PremiumDB"))
            ?.setEmbedded(true)

        schema.create("MembershipDB")
            ?.addRealmObjectField("premiumDB", schema.get("PremiumDB"))
            ?.addRealmListField("membershipTokenDB", schema.get("MembershipTokenDB"))
            ?.setEmbedded(true)

        // Premium flags on the wallet are replaced by the membership object
        schema.get("AddressName")?.apply {
            removeField("isPremium")
            removeField("premiumExpirationDate")
            removeField("genesisMergeOrMintBannerHasBeenShown")
            removeField("needToShowGenesisMergeAfterMintBanner")
            removeField("dalledorPremiumDiscoveryViewHasBeenShown")
            removeField("welcomeToPremiumDiscoveryViewHasBeenShown")

            // Added only after MembershipDB exists; no data is carried over from the removed
            // fields, so existing wallets start with a null membershipDB.
            addRealmObjectField("membershipDB", schema.get("MembershipDB"))
        }
    }
}
