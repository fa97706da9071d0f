/*
 * Draws a single quote as a rounded, clickable card. Placement comes from the
 * QuoteSelectionItemConstraints set, and the children come from the composable returned by
 * QuoteSelectionItemContent. Selection itself is not kept here: the caller's onSelectClicked
 * receives the quote, and the outline follows quote.isSelected on the next composition.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.data.model.ui.QuoteUI

/**
 * One quote card laid out by QuoteSelectionItemConstraints; the selected quote is outlined and a
 * tap selects it.
 */
@Composable
fun QuoteSelectionItem(
    modifier: Modifier,
    quote: QuoteUI,
    onSelectClicked: (QuoteUI) -> Unit,
) {
    // One shape serves clip and border, so the outline follows the same rounded corners as the
    // background.
    val shape = RoundedCornerShape(Gap.s)
    // An unselected card still gets a 1dp border in the background colour. Its size therefore
    // stays the same when it becomes selected. safeClick sits before the last padding, so the
    // padded inside of the card is clickable but the outer horizontal margin is not.
    ConstraintLayout(
        constraintSet = ConstraintSet { QuoteSelectionItemConstraints(this) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Gap.gap)
            .clip(shape)
            .background(DalledorTheme.colors.neutralBackground)
            .border(1.dp, if (quote.isSelected) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.neutralBackground, shape)
            .safeClick(onClick = { onSelectClicked(quote) })
            .padding(Gap.gap),
    ) {
        // QuoteSelectionItemContent returns a composable lambda. It must be invoked inside this
        // layout's scope to place its children.
        QuoteSelectionItemContent(quote).invoke()
    }
}
