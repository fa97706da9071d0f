/*
 * Holds loading and content flags and the accounts list, pairing each address name with a
 * portfolio value that may be null.
 */
package io.dalledor.android.feature.receive.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import kotlin.Pair

data class WalletsReceiveListState(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val myAccountsData: List<Pair<AddressName, PortfolioValueEntity?>> = listOf()
) : State
