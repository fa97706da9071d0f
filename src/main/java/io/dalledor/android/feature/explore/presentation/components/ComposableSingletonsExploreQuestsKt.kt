/*
 * Holds one stored composable lambda that renders ExploreQuestsBannerItem for an
 * ExploreUIItem.Quests with an empty list, plus two no-op callbacks.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem

/** Preview content for [ExploreQuestsBannerItem]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreQuestsKt {
    /**
     * The padding comes after the background, so the surface colour reaches the full width while
     * the banner content is inset by Gap.gap on the left and right. The first callback takes two
     * arguments and discards both.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ExploreQuestsBannerItem(
            Modifier
                .fillMaxWidth()
                .background(DalledorTheme.colors.surface)
                .padding(horizontal = Gap.gap),
            ExploreUIItem.Quests(
                emptyList(),
                "1",
                "Quests",
            ),
            { _, _ -> },
            {},
        )
    }
}
