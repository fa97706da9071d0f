/*
 * Holds the UI state of one quest's details screen, keyed by id. Every other field has a default,
 * so a state can be built from an id alone.
 */
package io.dalledor.android.feature.quest.details.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.quest.details.presentation.models.DNAMode
import io.dalledor.android.ui.components.ContentStatusUI

/**
 * By default the state has a placeholder quest of empty strings and zeros, no DNA mode, the quest
 * unclaimed, no action in progress and Fast speed. Address, chain, gas price and pay asset are
 * null.
 */
data class QuestDetailsState(
    val id: String,
    val addressName: AddressName? = null,
    val dalledorExploreQuest: DalledorExploreQuest = DalledorExploreQuest("", "", "", "", "", "", 0, null, 0, "", false),
    val contentStatusState: ContentStatusUI = ContentStatusUI(true, false, false, false),
    val isHandlingQuestAction: Boolean = false,
    val isQuestClaimed: Boolean = false,
    val dnaMode: DNAMode = DNAMode.NONE,
    val chainInfo: ChainInfo? = null,
    val gasPrice: GasPriceEntity? = null,
    val speedType: SpeedType = SpeedType.Fast,
    val nativePayAsset: NativePayAsset? = null,
): State
