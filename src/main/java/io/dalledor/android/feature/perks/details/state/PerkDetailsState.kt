package io.dalledor.android.feature.perks.details.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.perks.model.PerkEntity

/** The perk shown; null until it is loaded by its id. */
data class PerkDetailsState(val perk: PerkEntity? = null) : State
