/*
 * Holds one gas price level: a type label with its from and to bounds, serializable via
 * kotlinx.serialization.
 */
package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

@Serializable
data class GasPriceLevelResponse(
  val type: String,
  val from: Long,
  val to: Long,
)
