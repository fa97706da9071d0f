/*
 * Carries a portfolio value with its changes and hidden flag, plus four PnlValueEntity breakdowns
 * that default to zeroed entries.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.data.settings.models.Currency

/**
 * When not given, nativeSymbol is "?", isNativeCurrency is false and selectedPnLType is ALL_TIME.
 */
data class PortfolioValueEntity(
    val value: Double,
    val absoluteChange: Double,
    val relativeChange: Double,
    val isHidden: Boolean,
    val currency: Currency = Currency.default,
    val isNativeCurrency: Boolean = false,
    val nativeSymbol: String = "?",
    val allTimePnl: PnlValueEntity = PnlValueEntity(),
    val realisedPnl: PnlValueEntity = PnlValueEntity(),
    val unrealisedPnl: PnlValueEntity = PnlValueEntity(),
    val return24hPnl: PnlValueEntity = PnlValueEntity(),
    val selectedPnLType: PnLType = PnLType.ALL_TIME
)
