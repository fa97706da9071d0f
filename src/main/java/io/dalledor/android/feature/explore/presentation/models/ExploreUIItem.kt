/*
 * Defines each kind of explore-screen row as one closed set of variants, each passing a string id
 * to the base constructor. Single-item variants reuse a natural key, section variants join their
 * children's keys with the default ", " separator, and variants without a key take a random UUID.
 */
package io.dalledor.android.feature.explore.presentation.models

import io.dalledor.android.feature.quests.common.model.NextQuestAvailabilityTime
import io.dalledor.android.feature.quests.common.model.QuestUIItem
import io.dalledor.android.feature.rewards.common.RewardsLevelUIItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.components.items.SmallWalletCardUIItem
import io.dalledor.android.ui.components.items.TokenUIItem
import java.util.UUID

/**
 * The id is fixed at construction; data-class equality in subclasses compares only their own
 * constructor properties, never id.
 */
sealed class ExploreUIItem(val id: String) : UIItem {

    data class StorylyUIItem(
        val uuid: String,
        val forceOpenStoryGroupId: String?
    ) : ExploreUIItem(uuid)

    data class FeaturedQuest(
        val questUIItem: QuestUIItem,
        val nextQuestAvailabilityTime: NextQuestAvailabilityTime
    ) : ExploreUIItem(questUIItem.id)

    /**
     * A data object runs its initializer once, so this random id stays the same for the whole
     * process.
     */
    data object MintsForYouEmptyPlaceholder : ExploreUIItem(UUID.randomUUID().toString())

    /**
     * Each new instance gets a fresh random id, even when two instances compare equal.
     */
    data class RewardsWidget(
        val rewardsLevelUIItem: RewardsLevelUIItem
    ) : ExploreUIItem(UUID.randomUUID().toString())

    data object SectionLoadingItem : ExploreUIItem(UUID.randomUUID().toString())

    /**
     * Quest ids a and b give the id "a, b"; sectionId and sectionTitle do not affect it.
     */
    data class Quests(
        val quests: List<QuestUIItem>,
        val sectionId: String,
        val sectionTitle: String
    ) : ExploreUIItem(
        quests.joinToString { it.id }
    )

    data class DetailedCardsSection(
        val items: List<TokenUIItem>
    ) : ExploreUIItem(
        items.joinToString { it.id }
    )

    /**
     * Keyed by wallet address rather than by an id field.
     */
    data class SmallWalletCardsSection(
        val items: List<SmallWalletCardUIItem>
    ) : ExploreUIItem(
        items.joinToString { it.address }
    )

    data class DetailedBannerCardsSection(
        val items: List<DetailedBannerCardUIItem>
    ) : ExploreUIItem(
        // the property name starts with a Cyrillic "с"
        items.joinToString { it.сollectionId }
    )

    data class SimpleCardsTextAndIconSection(
        val items: List<SiteItemUI.SiteSuggestionUI>
    ) : ExploreUIItem(
        items.joinToString { it.id }
    )

    data class MintsForYouCardSection(
        val items: List<MintsForYouCardUIItem>
    ) : ExploreUIItem(
        items.joinToString { it.id }
    )
}
