package io.dalledor.android.ui.wc.active.presentation.models

import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.DAppInfoUI

/**
 * One connected dApp: id is the session topic; iconUrl and chainName describe the connected
 * chain (chainName is its first letter, shown when there is no icon).
 */
data class WCActiveSessionUIItem(
    val id: String,
    val dApp: DAppInfoUI,
    val accountInfo: AccountShortUIItem,
    val iconUrl: String?,
    val chainName: String,
)
