/*
 * Identifiers for the dev tools settings entries, implementing SettingId so shared settings code
 * can accept them.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation.models

import io.dalledor.android.feature.settings.common.models.SettingId

internal enum class DevToolsItemId : SettingId {
    SWITCH_TESTNETS,
    CUSTOM_NONCE,
    TESTNET_FAUCETS,
    CLEAR_PENDING_TRANSACTIONS,
}
