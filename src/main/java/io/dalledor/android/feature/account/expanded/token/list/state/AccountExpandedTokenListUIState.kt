/*
 * Ready-to-render values for the expanded token list screen, marked immutable for Compose; as a
 * plain class it compares by identity, not by contents.
 */
package io.dalledor.android.feature.account.expanded.token.list.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
class AccountExpandedTokenListUIState(
    val itemList: List<UIItem>,
    val title: String,
    val formattedPercentageAllocation: String,
    val iconUrl: String?,
    val isRefreshing: Boolean
) : UIState
