/*
 * Lists the kinds of setting row, each stored in WalletMenuSettingButton.settingType.
 */
package io.dalledor.android.feature.wallet.menu.presentation.models

enum class WalletMenuSettingButtonType {
    IMPORT_WALLET,
    DALLEDOR_PREMIUM,
    PUSH_NOTIFICATIONS,
    DALLEDOR_DNA,
    MANAGE_WALLET
}
