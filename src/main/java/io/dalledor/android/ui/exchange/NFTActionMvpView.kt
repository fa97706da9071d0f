package io.dalledor.android.ui.exchange

import io.dalledor.android.ui.exchange.common.ExchangeMvpView

/**
 * Claiming or sending an NFT: the exchange screen's review list and button, without amounts.
 */
interface NFTActionMvpView : ExchangeMvpView
