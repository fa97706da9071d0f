/*
 * Describes a swap failure by code, message and an optional hint.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

data class SwapError(
    val code: SwapErrorCode,
    val message: String,
    val hint: SwapErrorHint?,
)
