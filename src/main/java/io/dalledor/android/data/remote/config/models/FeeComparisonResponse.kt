/*
 * One fee comparison entry decoded from remote configuration; all four fields are required.
 */
package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

@Serializable
data class FeeComparisonResponse(
    val title: String,
    val imgSrc: String,
    val fee: Double,
    val isDalledorFee: Boolean,
)
