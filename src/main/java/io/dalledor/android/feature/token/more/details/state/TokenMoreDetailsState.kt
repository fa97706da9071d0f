/*
 * Holds the raw data for the token details screen: the account and asset it concerns, optional
 * holdings, token and portfolio data that start as null, and two display toggles.
 */
package io.dalledor.android.feature.token.more.details.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.domain.tokens.models.TokenEntity

/**
 * Only accountAddress and assetCode have no default and must always be supplied.
 */
data class TokenMoreDetailsState(
    val accountAddress: String,
    val analyticsAccountProvider: String = "Read only",
    val assetCode: String,
    val holdingsWithPnl: AccountTokenHoldingsWithPnlEntity? = null,
    val fullInfo: TokenEntity? = null,
    val portfolioValue: PortfolioValueEntity? = null,
    val hideBalance: Boolean = false,
    val isByWalletTabSelected: Boolean = true
) : State
