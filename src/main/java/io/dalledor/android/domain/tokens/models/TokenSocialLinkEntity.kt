/*
 * Pairs a social link type with a URL that may be null.
 */
package io.dalledor.android.domain.tokens.models

data class TokenSocialLinkEntity(
    val type: SocialLinkTypeEntity,
    val url: String?
)
