/*
 * Holds four nullable gas price tiers, from rapid down to slow.
 */
package io.dalledor.android.core.data.model.net.response

data class ClassicGasPriceResponse(
    val rapid: Long?,
    val fast: Long?,
    val standard: Long?,
    val slow: Long?)
