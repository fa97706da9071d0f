/*
 * Holds an optional total portfolio value, each account's name with its optional value, and a
 * boolean flag.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.realm.model.AddressName

data class MyWalletsWithSummaryPortfolioEntity(
    val portfolioEntity: PortfolioValueEntity?,
    val myAccountsData: List<Pair<AddressName, PortfolioValueEntity?>>,
    val hasDalledorWallet: Boolean,
)
