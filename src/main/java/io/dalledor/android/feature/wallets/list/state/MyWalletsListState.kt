/*
 * Holds the wallet list's loading, error and content flags, and each address name paired with a
 * portfolio value that may be null.
 */
package io.dalledor.android.feature.wallets.list.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PortfolioValueEntity

data class MyWalletsListState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val myAccountsData: List<Pair<AddressName, PortfolioValueEntity?>> = emptyList(),
) : State
