/*
 * Describes one chain deployment of a token; the three support flags default to false.
 */
package io.dalledor.android.domain.tokens.models

data class TokenImplementationEntity(
    val chainSlug: String,
    val supportsTrading: Boolean = false,
    val supportsSending: Boolean = false,
    val supportsBridge: Boolean = false,
    val address: String?,
    val decimal: Int?,
)
