/*
 * A sealed side-effect type for the expanded token list view model, declared with no subtypes.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class AccountExpandedTokenSideEffect : SideEffect {
}
