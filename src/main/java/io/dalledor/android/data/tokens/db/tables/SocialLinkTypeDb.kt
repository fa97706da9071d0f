/*
 * Kinds of social link; TokenDbTypeConverters writes and reads them by name.
 */
package io.dalledor.android.data.tokens.db.tables

enum class SocialLinkTypeDb {
    X, WARPCAST, DEXSCREENER,
}
