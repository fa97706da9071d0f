/*
 * Holds one related resource of a token; every field may be null.
 */
package io.dalledor.android.domain.tokens.models

data class TokenRelevantResourceEntity(
    val name: String?,
    val displayableName: String?,
    val iconUrl: String?,
    val url: String?
)
