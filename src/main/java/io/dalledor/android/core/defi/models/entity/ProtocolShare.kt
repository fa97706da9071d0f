/*
 * Value describing one protocol's name, share and icon URL.
 */
package io.dalledor.android.core.defi.models.entity

data class ProtocolShare(
    val name: String,
    val share: Double,
    val iconUrl: String
)
