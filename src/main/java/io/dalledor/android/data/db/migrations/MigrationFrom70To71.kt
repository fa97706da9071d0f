/*
 * Adds premium and banner flags to AddressName and drops its fee waiver link, then empties the
 * FeeWaiverPendingStateDB class.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom70To71: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema["AddressName"]?.run {
            // Boxed Booleans with REQUIRED are non-null, so existing rows start with each new flag
            // false; only premiumExpirationDate stays nullable.
            addField("genesisMergeOrMintBannerHasBeenShown", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("needToShowGenesisMergeAfterMintBanner", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("dalledorPremiumDiscoveryViewHasBeenShown", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("welcomeToPremiumDiscoveryViewHasBeenShown", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("isPremium", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                ?.addField("premiumExpirationDate", String::class.java)
                ?.removeField("feeWaiverPendingStateDB")
        }
        // Deletes every stored FeeWaiverPendingStateDB object; the class itself stays in the
        // schema.
        realm.delete("FeeWaiverPendingStateDB")
    }
}
