/*
 * Wraps an account's short display item plus an arrow-visibility flag as one list UI item.
 */
package io.dalledor.android.feature.dapp.requests.connection.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem

data class WalletUIItem(
    val accountShortUIItem: AccountShortUIItem,
    val showArrow: Boolean
) : UIItem
