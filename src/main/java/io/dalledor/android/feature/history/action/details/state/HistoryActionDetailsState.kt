/*
 * Data-class state holding the history action record and account address, with optional identity
 * and avatar and flags for ownership, balance hiding, the opening screen and account matching.
 */
package io.dalledor.android.feature.history.action.details.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.HistoryActionDB

data class HistoryActionDetailsState(
    val historyAction: HistoryActionDB,
    val accountAddress: String,
    val accountIdentity: String? = null,
    val accountAvatarUrl: String? = null,
    val accountControlledByUser: Boolean = false,
    val hideBalance: Boolean = false,
    val openedFromPortfolioScreen: Boolean = true,
    val isContainsDalledorOrConnectedAccounts: Boolean = false,
) : State
