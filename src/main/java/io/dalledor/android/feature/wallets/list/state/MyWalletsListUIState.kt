/*
 * Holds what the wallet list screen displays: account summary items plus loading, error and
 * content flags. Unlike the state class, content defaults to true.
 */
package io.dalledor.android.feature.wallets.list.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

@ComposeImmutable
data class MyWalletsListUIState(
    val accounts: List<AccountSummaryUIItem> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = true,
) : UIState
