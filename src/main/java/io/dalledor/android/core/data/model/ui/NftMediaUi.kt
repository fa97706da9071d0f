/*
 * Pairs a nullable media url with its nullable MediaType.
 */
package io.dalledor.android.core.data.model.ui

data class NftMediaUi(
    val url: String?,
    val mediaType: MediaType?
)
