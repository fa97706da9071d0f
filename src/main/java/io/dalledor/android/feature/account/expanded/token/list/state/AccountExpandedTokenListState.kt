/*
 * Immutable model of an account's expanded token list on one chain; the response may be null,
 * balance visibility defaults to null and refreshing defaults to false.
 */
package io.dalledor.android.feature.account.expanded.token.list.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.api.chain.ChainCode

data class AccountExpandedTokenListState(
    val accountAddress: String,
    val appResponse: AppResponse?,
    val chainCode: ChainCode,
    val hideSmallBalance: Boolean,
    val isBalanceHidden: Boolean? = null,
    val isRefreshing: Boolean = false
) : State
