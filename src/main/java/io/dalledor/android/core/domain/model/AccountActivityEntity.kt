/*
 * Serializable account record: address and active flag are required, while portfolio value, avatar
 * URL and display name default to null.
 */
package io.dalledor.android.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountActivityEntity(
    val address: String,
    val isActive: Boolean,
    val portfolioValue: Double? = null,
    val avatarUrl: String? = null,
    val displayName: String? = null
)
