/*
 * Immutable state for the perk list screen, whose rows start empty.
 */
package io.dalledor.android.feature.perks.list.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.ui.components.base.UIItem

data class PerkListUIState(val items: List<UIItem> = emptyList()) : UIState
