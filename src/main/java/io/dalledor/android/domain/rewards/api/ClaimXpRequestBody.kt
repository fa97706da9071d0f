/*
 * JSON request body for claiming XP, pairing an address with its signature.
 */
package io.dalledor.android.domain.rewards.api

import kotlinx.serialization.Serializable

@Serializable
data class ClaimXpRequestBody(
    val address: String,
    val signature: String
)
