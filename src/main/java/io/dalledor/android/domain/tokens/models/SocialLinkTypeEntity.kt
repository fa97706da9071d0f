/*
 * Enumerates the three social link kinds a token can reference.
 */
package io.dalledor.android.domain.tokens.models

enum class SocialLinkTypeEntity {
    X,
    WARPCAST,
    DEXSCREENER,
}
