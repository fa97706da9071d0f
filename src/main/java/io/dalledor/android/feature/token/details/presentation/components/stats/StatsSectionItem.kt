/*
 * Shows token statistics as a horizontally scrolling row of rounded chips, one chip for each entry
 * in a StatsUIItem's list. Each chip lays out its label and value pairs side by side in a single
 * line. The caller's modifier sizes only the outer row, and each chip builds its own clipped,
 * tinted background. A private preview renders the component with sample data inside the app
 * theme.
 */
package io.dalledor.android.feature.token.details.presentation.components.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.details.models.StatsUIItem
import io.dalledor.android.feature.token.details.models.TokenStatUIItem

@Composable
fun StatsSectionItem(
    modifier: Modifier,
    uiItem: StatsUIItem
) {
    // LazyRow composes only the chips that are on screen and spaces them Gap.xs apart, so a long
    // stats list scrolls instead of wrapping.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
    ) {
        // Each TokenStatUIItem becomes one chip, and an empty itemList leaves the row blank.
        items(uiItem.itemList) { itemInfo ->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(Corner.xs))
                    .background(DalledorTheme.colors.neutralBackground)
                    .padding(vertical = Gap.middleXs, horizontal = Gap.xs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // All pairs of one chip share this Row, so a chip with two pairs shows four texts
                // on one line, and an empty pair list leaves only the padded background.
                itemInfo.itemList.forEach {
                    // The first element is drawn as the dimmer label, and the second, which
                    // follows, is drawn as the value.
                    Text(
                        text = it.first,
                        style = DalledorTheme.typography.buttonSmall,
                        color = DalledorTheme.colors.neutralTertiery
                    )

                    Text(
                        modifier = Modifier.padding(start = Gap.xxs),
                        text = it.second,
                        style = DalledorTheme.typography.buttonSmall,
                        color = DalledorTheme.colors.onSurfaceRegular
                    )
                    // This spacer is added after every pair, including the last, so each chip ends
                    // with an extra Gap.xxs before its end padding.
                    Spacer(modifier = Modifier.width(Gap.xxs))
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun StatsItemPreview() {
    DalledorTheme {
        StatsSectionItem(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            uiItem = StatsUIItem(
                itemList = buildList {
                    add(TokenStatUIItem(itemList = listOf(Pair("AGE", "$2h"))))
                    add(TokenStatUIItem(itemList = listOf(Pair("FDV", "$157.5B"))))
                    add(TokenStatUIItem(itemList = listOf(Pair("MCAP", "$157.5B"))))
                    add(TokenStatUIItem(itemList = listOf(Pair("VOL", "$24K"))))
                    // This entry holds two pairs and shows how a multi-pair chip lays out.
                    add(TokenStatUIItem(itemList = buildList {
                        add(Pair("HLDRS", "5K"))
                        add(Pair("TOP10", "35%"))
                    }))
                }
            )
        )
    }
}
