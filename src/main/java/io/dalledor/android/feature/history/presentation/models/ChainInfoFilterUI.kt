/*
 * Pairs a chain with its display name and icon URL; the id defaults to a random integer.
 */
package io.dalledor.android.feature.history.presentation.models

import io.dalledor.android.domain.chains.model.ChainInfo
import kotlin.random.Random

class ChainInfoFilterUI(
    val id: Int = Random.nextInt(),
    val chain: ChainInfo,
    val name: String,
    val iconUrl: String
)
