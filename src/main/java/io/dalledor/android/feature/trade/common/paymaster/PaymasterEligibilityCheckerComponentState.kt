/*
 * Holds the immutable snapshot that the checker publishes; the defaults describe a check still
 * loading with no data, so a fresh component reports Loading with every flag false.
 */
package io.dalledor.android.feature.trade.common.paymaster

import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData

data class PaymasterEligibilityCheckerComponentState(
    val paymasterEligibleData: PaymasterEligibleData? = null,
    val loadingStatusOfEligibleData: LoadingStatusOfEligibleData = LoadingStatusOfEligibleData.Loading,
    val isPaymasterTransaction: Boolean = false,
    val isPaymasterTransactionButWaitingTimeIsNotOver: Boolean = false,
    val isTransactionFree: Boolean = false,
)
