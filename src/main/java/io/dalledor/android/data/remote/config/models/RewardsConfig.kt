package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

/**
 * A model that describes a set of configurations specific to the rewards program.
 */
@Serializable
data class RewardsConfig(
  val referrerXpPercent: Int,
  val gasbackValue: Int,
  val rewardIconLevel: Int,
)
