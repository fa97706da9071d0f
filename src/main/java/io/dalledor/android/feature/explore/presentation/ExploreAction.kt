/*
 * Lists the actions the Explore screen sends to ExploreViewModel.handle, which matches on each
 * subclass. Events without data are singleton objects and events with data are data classes, so
 * two actions with the same fields compare equal.
 */
package io.dalledor.android.feature.explore.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.explore.presentation.models.MintsForYouCardUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem
import io.dalledor.android.ui.components.items.SmallWalletCardUIItem
import io.dalledor.android.ui.components.items.TokenUIItem

sealed class ExploreAction : Action {
    object Refresh : ExploreAction()
    object Reload : ExploreAction()
    /**
     * The flag is stored in the state as isStorylyLoaded, not as isStorylyVisible.
     */
    data class ToggleStorylyVisibility(val visible: Boolean) : ExploreAction()
    object StorylyLoadingFailed : ExploreAction()
    data class OnStorylyActionUrlClick(val url: String) : ExploreAction()
    object ForcedStoryShown : ExploreAction()
    data class SimpleCardClick(val id: String) : ExploreAction()
    data class DetailedCardClick(val card: TokenUIItem) : ExploreAction()
    data class SmallCardClick(val card: SmallWalletCardUIItem) : ExploreAction()
    data class DetailedBannerCardClick(val card: DetailedBannerCardUIItem) : ExploreAction()
    data class OnMintsForYouCardClick(val card: MintsForYouCardUIItem) : ExploreAction()
    data class HeaderClick(val id: String, val title: String) : ExploreAction()
    object RewardsClick : ExploreAction()
    /**
     * kind and link are passed to the quest navigation use case together with the default address.
     */
    data class OpenQuest(val id: String, val kind: QuestKind, val link: String) : ExploreAction()
    object OnWalletCreatedQuestClick : ExploreAction()
}
