/*
 * Summarizes a token and its per-chain implementations; each chain lookup matches chainSlug
 * exactly and uses the first match.
 */
package io.dalledor.android.domain.tokens.models

data class TokenShortEntity(
    val id: String,
    val name: String,
    val symbol: String,
    val decimal: Int,
    val iconUrl: String?,
    val priceValue: Double,
    val verified: Boolean,
    val type: String?,
    val implementations: List<TokenImplementationEntity>
) {
    fun doesExistOnChain(chainSlug: String) =
        implementations.any { it.chainSlug == chainSlug }

    /**
     * Falls back to the token-level decimal when no implementation has this chainSlug.
     */
    fun decimalFor(chainSlug: String): Int =
        implementations.firstOrNull { it.chainSlug == chainSlug }?.decimal
            ?: decimal

    /**
     * Yields null when no implementation has this chainSlug.
     */
    fun addressFor(chainSlug: String) =
        implementations.firstOrNull { it.chainSlug == chainSlug }?.address
}
