package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

/**
 * A cancel sends "0x" as call data, meaning the replacement transaction carries no call data.
 */
private const val TRANSACTION_DATA_FOR_CANCELLING = "0x"
