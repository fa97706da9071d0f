/*
 * Action dispatched on a perk menu click, carrying the perk uid, its status and an analytics event
 * name.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.arch.Action
import io.dalledor.android.domain.perks.model.PerkStatus

class PerksMenuClicked(val uid: String, val status: PerkStatus, val analyticEventName: String = "") : Action
