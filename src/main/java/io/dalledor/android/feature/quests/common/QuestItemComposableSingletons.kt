package io.dalledor.android.feature.quests.common

import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.quests.common.model.QuestActionButtonUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/**
 * Holds a fixed QuestItem preview lambda. Its item sets both isDnaOnly and dnaOnly to true and
 * gives an empty imageUrl, so the preview covers the DNA-only case with no image loaded. The
 * question callback does nothing.
 */
object QuestItemComposableSingletons {
    // Sample quest item content used for previews
    internal val lambda1: @Composable () -> Unit = {
        QuestItem(
            item = QuestUIItem(
                id = "1",
                isStream = true,
                isDnaOnly = true,
                kind = QuestKind.MINT,
                imageUrl = "",
                subtitle = "subtitle",
                handle = "handle",
                title = "title",
                description = "description",
                points = "100",
                subtitleLink = "link",
                resourceUrl = null,
                dnaOnly = true,
                actionButton = QuestActionButtonUIItem(
                    text = "Claim",
                    backgroundColor = DalledorColor.PositiveLight,
                    textColor = DalledorColor.PositiveLight,
                ),
                extra = null,
            ),
            question = {},
        )
    }
}
