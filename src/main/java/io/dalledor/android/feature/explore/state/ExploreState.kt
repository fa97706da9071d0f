/*
 * Holds what the explore screen tracks, from loading flags to fetched explore data, rewards level
 * and story visibility, as one immutable State value.
 */
package io.dalledor.android.feature.explore.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreData
import io.dalledor.android.domain.rewards.model.RewardsLevel

/**
 * Only forceOpenStoryGroupId lacks a default, so callers must always pass it; the other defaults
 * describe a first load: loading and content both true, an empty explore list and a rewards level
 * whose numeric fields are zero.
 */
data class ExploreState constructor(
    val forceOpenStoryGroupId: String?,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val isContent: Boolean = true,
    val deepLinkHandled: Boolean = true,
    val exploreSectionId: String? = null,
    val exploreData: DalledorExploreData = DalledorExploreData(listOf()),
    val shouldInitLoading: Boolean = true,
    val hideTrendingNftSection: Boolean = false,
    val shouldShowLevelInfo: Boolean = false,
    val rewardsLevel: RewardsLevel = RewardsLevel(0, 0.0, 0, 0, false, 0, 0),
    val rewardsWidgetAddress: AddressName? = null,
    val isReferralProgramAvailable: Boolean = false,
    val isStorylyVisible: Boolean = true,
    val isStorylyLoaded: Boolean = false,
    val uuid: String = "",
) : State
