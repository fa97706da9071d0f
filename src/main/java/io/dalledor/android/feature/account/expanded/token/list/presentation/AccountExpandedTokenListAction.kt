/*
 * Defines the expanded token list screen's user actions: tapping a token, identified by its asset
 * code, refreshing data, and going back.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation

import io.dalledor.android.core.arch.Action

sealed class AccountExpandedTokenListAction: Action {

    class TokenClick(val assetCode: String): AccountExpandedTokenListAction()

    object RefreshData: AccountExpandedTokenListAction()

    object OnBackClick: AccountExpandedTokenListAction()

}
