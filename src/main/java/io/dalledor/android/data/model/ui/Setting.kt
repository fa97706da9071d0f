/*
 * Describes one settings-list row and derives its display resources from its option. getIcon and
 * getTitle map every SettingOption to a drawable and a string. getIconColor and getBackground give
 * INVITE_FRIENDS and REWARDS a distinct look and all other options a shared default.
 */
package io.dalledor.android.data.model.ui

import androidx.annotation.StringRes
import io.dalledor.android.R
import io.dalledor.android.ui.components.models.WalletUI

/**
 * A plain class rather than a data class, so equality is by reference; the var fields can change
 * after construction.
 */
class Setting(
    val option: SettingOption,
    var currentValue: String = "",
    var isChecked: Boolean = false,
    var isNeedDivider: Boolean = false,
    var wallets: List<WalletUI.MnemonicWalletUI> = listOf(),
    @StringRes val subtitle: Int? = null
) {

    /**
     * The when has no else, so adding a SettingOption fails to compile until a branch is added
     * here. Some options share a drawable: COMPONENTS_DEMO uses ic_appearance like APPEARANCE.
     */
    fun getIcon(): Int {
        return when (option) {
            SettingOption.MANAGE_WALLETS -> R.drawable.ic_wallet
            SettingOption.IMPORT_WALLET -> R.drawable.ic_import_from_dalledor_web
            SettingOption.PRIVACY -> R.drawable.ic_shield_settings
            SettingOption.SUPPORT -> R.drawable.ic_support_feedback
            SettingOption.BACKUP -> R.drawable.ic_privacy_account
            SettingOption.SECURITY -> R.drawable.ic_security
            SettingOption.APPEARANCE -> R.drawable.ic_appearance
            SettingOption.PREFERENCES -> R.drawable.ic_preferences
            SettingOption.ABOUT -> R.drawable.ic_about
            SettingOption.RATE_US -> R.drawable.ic_rate
            SettingOption.NOTIFICATIONS -> R.drawable.ic_notifications_on
            SettingOption.NETWORKS -> R.drawable.ic_setting_network
            SettingOption.COMPONENTS_DEMO -> R.drawable.ic_appearance
            SettingOption.SECRET_SETTINGS -> R.drawable.ic_preferences
            SettingOption.DEV_TOOLS -> R.drawable.ic_tools
            SettingOption.DEVICE_SYNC -> R.drawable.ic_device_sync
            SettingOption.INVITE_FRIENDS -> R.drawable.ic_gift
            SettingOption.REWARDS -> R.drawable.ic_rewards
        }
    }

    /**
     * REWARDS yields R.color.white, while BACKUP falls to else and yields colorOnSurfaceSecondary,
     * so new options get the default with no change here.
     */
    fun getIconColor(): Int {
        return when (option) {
            SettingOption.INVITE_FRIENDS,
            SettingOption.REWARDS -> R.color.white
            else -> R.color.colorOnSurfaceSecondary
        }
    }

    /**
     * Covers the same two options as getIconColor, so a white icon always sits on the rewards
     * rectangle.
     */
    fun getBackground(): Int {
        return when (option) {
            SettingOption.INVITE_FRIENDS,
            SettingOption.REWARDS -> R.drawable.rounded_on_rewards_rectangle_8dp
            else -> R.drawable.rounded_on_surface_rectangle_8dp
        }
    }

    /**
     * Also has no else, so each new option needs a string resource id here too.
     */
    fun getTitle(): Int {
        return when (option) {
            SettingOption.MANAGE_WALLETS -> R.string.manage_wallets
            SettingOption.IMPORT_WALLET -> R.string.import_from_dalledor_web
            SettingOption.PRIVACY -> R.string.privacy
            SettingOption.SUPPORT -> R.string.support_feedback
            SettingOption.BACKUP -> R.string.backup_titlle
            SettingOption.SECURITY -> R.string.security
            SettingOption.APPEARANCE -> R.string.appearance
            SettingOption.PREFERENCES -> R.string.preferences
            SettingOption.ABOUT -> R.string.about
            SettingOption.RATE_US -> R.string.rate_us
            SettingOption.NOTIFICATIONS -> R.string.notification_permissions
            SettingOption.NETWORKS -> R.string.networks
            SettingOption.DEV_TOOLS -> R.string.dev_tools
            SettingOption.COMPONENTS_DEMO -> R.string.compose_components
            SettingOption.SECRET_SETTINGS -> R.string.secret_settings
            SettingOption.DEVICE_SYNC -> R.string.device_sync
            SettingOption.INVITE_FRIENDS -> R.string.loyalty_inviteFriends
            SettingOption.REWARDS -> R.string.global_rewards
        }
    }
}
