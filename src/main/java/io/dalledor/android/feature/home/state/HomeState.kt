/*
 * Holds the home feature's state. By default no account is selected, the flow holds only HOME, and
 * the tab count is the text "0".
 */
package io.dalledor.android.feature.home.state

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.home.presentation.models.HomeFlowScreenKeys

data class HomeState(
    val selectedAccount: AccountEntity? = null,
    val accountProvider: String? = null,
    val screensInFlow: List<HomeFlowScreenKeys> = listOf(HomeFlowScreenKeys.HOME),
    val tabCount: String = "0",
    val isSomethingNewPointVisible: Boolean = false,
    val isAnyWalletEligibleForRewards: Boolean = false,
) : State
