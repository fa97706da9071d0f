/*
 * Renders one question entry of the add-wallet screen from an AddWalletUIItem.QuestionSection: a
 * row with a small rounded icon tile and a title, and a description line beneath it. All content
 * comes from the item, and missing colours fall back to theme defaults. A preview shows the layout
 * with a sample item inside the theme.
 */
package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.add.wallet.R.drawable
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

@Composable
fun AddWalletQuestionItem(modifier: Modifier = Modifier, item: AddWalletUIItem.QuestionSection) {
    Column(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(Gap.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = item.backgroundColor?.dalledorThemedColor()
                            ?: DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(7.dp)
                    )
                    .padding(Gap.middleXs),
                contentAlignment = Alignment.TopStart,
            ) {
                // An icon of 0 means no icon: the tile still draws as an empty 24dp coloured
                // square, and painterResource is never called with 0.
                if (item.icon != 0) {
                    // A null contentDescription marks the icon as decorative; align(Center)
                    // overrides the box's TopStart alignment for this child.
                    Icon(
                        painterResource(item.icon),
                        null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.Center),
                        tint = item.iconTintColor?.let { colorResource(it) } ?: Color.Unspecified
                    )
                }
            }

            Text(
                text = item.title,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent
            )
        }

        // The description starts at the column's left edge under the icon tile, not under the
        // title, and sits Gap.xs below the row.
        Text(
            text = item.description,
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.bodyRegular
        )
    }
}

@ComponentPreview
@Composable
private fun AddWalletQuestionItemPreview() {
    // The theme wrapper is required because the component reads DalledorTheme colours and
    // typography.
    DalledorTheme {
        AddWalletQuestionItem(
            item = AddWalletUIItem.QuestionSection(
                icon = drawable.ic_lightbulb,
                backgroundColor = null,
                iconTintColor = null,
                title = "A hot wallet is secondary",
                description = "Use it for trading and purchasing NFTs, paying for tips, etc."
            )
        )
    }
}
