/*
 * Pairs two string resource ids, a title and a description, that an error card renders.
 */
package io.dalledor.android.ui.feature.ledger.bonding.state

import androidx.annotation.StringRes

data class ErrorCardLedgerBondingUIState(
    @StringRes val errorCardTitleRes: Int,
    @StringRes val errorCardDescriptionRes: Int,
)
