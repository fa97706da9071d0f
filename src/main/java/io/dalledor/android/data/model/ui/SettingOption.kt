/*
 * Settings entries; Setting needs a getIcon and a getTitle branch for each constant.
 */
package io.dalledor.android.data.model.ui

enum class SettingOption {
    BACKUP,
    MANAGE_WALLETS,
    NETWORKS,
    DEV_TOOLS,
    DEVICE_SYNC,
    INVITE_FRIENDS,
    REWARDS,
    SECURITY,
    APPEARANCE,
    PREFERENCES,
    NOTIFICATIONS,
    PRIVACY,
    SUPPORT,
    ABOUT,
    IMPORT_WALLET,
    RATE_US,
    COMPONENTS_DEMO,
    SECRET_SETTINGS
}
