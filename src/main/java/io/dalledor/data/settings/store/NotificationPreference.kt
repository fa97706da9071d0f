/*
 * Declares mutable flags for migration, transaction pushes and marketing pushes.
 */
package io.dalledor.data.settings.store

interface NotificationPreference {
    var isMigrationNeeded: Boolean

    var areTransactionsPushesEnabled: Boolean

    var areMarketingPushesEnabled: Boolean
}
