/*
 * Models backup analytics events as MetabaseEvent objects. Each subclass fixes its name and path
 * to the same string. The base toHashMap builds the shared property map, and BackupCreatedEvent
 * extends that map with its backup type.
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.analytics.models.MetabaseEvent
import io.dalledor.android.core.accounts.models.MobileWalletProvider

sealed class BackupEvent(
    open val walletAddress: String,
    open val backupObject: String
) : MetabaseEvent {

    // Backup events are never tied to a user id; assigned values are ignored.
    override var userId: String
        get() = ""
        set(value) {}

    class BackupRestoredEvent(
        walletAddress: String,
        backupObject: String
    ) : BackupEvent(walletAddress, backupObject) {
        override val name: String = "backup_restored"
        override val path: String = "backup_restored"
    }

    class BackupCreatedEvent(
        walletAddress: String,
        val backupType: String,
        backupObject: String
    ) : BackupEvent(walletAddress, backupObject) {
        override val name: String = "backup_created"
        override val path: String = "backup_created"

        /**
         * Starts from the base map so the shared keys are always present, then adds backup_type
         * unchanged, unlike backup_object.
         */
        override fun toHashMap(): HashMap<String, Any> {
            val map = super.toHashMap()
            map["backup_type"] = backupType
            return map
        }
    }

    override fun toHashMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["wallet_address"] = walletAddress
        // The provider is always reported as Dalledor, whatever wallet produced the backup.
        map["wallet_provider"] = MobileWalletProvider.Dalledor.analyticsName
        // Spaces become underscores, so "cloud backup" is sent as "cloud_backup"; all other
        // characters are kept as given.
        map["backup_object"] = backupObject.replace(" ", "_")
        return map
    }
}
