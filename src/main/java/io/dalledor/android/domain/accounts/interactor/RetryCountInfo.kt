/*
 * Per-address count of portfolio fetch attempts, replaced by copy on each bump.
 */
package io.dalledor.android.domain.accounts.interactor

internal data class RetryCountInfo(
    val address: String,
    val retryCount: Int,
)
