/*
 * Holds optional CustomTrxData, which stays null unless supplied.
 */
package io.dalledor.android.domain.paymaster.trx.models

import io.dalledor.android.core.transactions.CustomTrxData

data class PaymasterResultData(val customTrxData: CustomTrxData? = null)
