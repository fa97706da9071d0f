/*
 * Lays out the screen for choosing an NFT for a widget. A two-column grid holds a search field,
 * one cell per item in nfts, and trailing space, followed by a bottom bar with Clear and Apply
 * buttons. The caller owns all state except the typed search text. It receives typing, taps and
 * button presses through the callbacks, and passes back the list to show and whether Apply is
 * enabled. The grid's final spacer matches the bar's height so no cell stays hidden behind it.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models.SelectWidgetNftItemUI

@Composable
fun SelectNFTForWidgetContent(
    modifier: Modifier,
    nfts: List<SelectWidgetNftItemUI>,
    input: String,
    isApplyEnabled: Boolean,
    onInputChanged: (String) -> Unit,
    onNftSelected: (String) -> Unit,
    onClearClicked: () -> Unit,
    onApplyClicked: () -> Unit
) {
    // The text is held locally and seeded from input only on first composition, because remember
    // has no key. After that the field shows what the user typed, and a later change to input does
    // not replace it while this composable stays in the composition. Each keystroke updates this
    // state and is also forwarded to onInputChanged.
    val searchText = remember { mutableStateOf(input) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
    ) {
        // Spanning 2, the same as the fixed column count, puts the search field alone on the first
        // row. The NFT cells therefore start in the left column, and index parity matches the
        // column.
        item(span = { GridItemSpan(currentLineSpan = 2) }) {
            DalledorInput(
                value = searchText.value,
                onValueChange = {
                    searchText.value = it
                    onInputChanged(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = Gap.gap),
                placeholderValue = stringResource(id = R.string.search),
                leadingIcon = IconHolder.ImageVectorIcon(icon = Icons.Filled.Search),
                backgroundColor = DalledorTheme.colors.surface,
                shape = RoundedCornerShape(8.dp)
            )
        }
        // Cells are added in list order. With an empty list, the search field is followed directly
        // by the divider and the spacer.
        nfts.forEachIndexed { index, nft ->
            item(span = { GridItemSpan(currentLineSpan = 1) }) {
                // Padding depends on the column. Index 0 (left) gets Gap.gap at its outer start
                // edge and Gap.xs toward the middle, and index 1 (right) gets the reverse. The
                // outer margins thus line up with the search field, while the gutter between the
                // columns is two Gap.xs wide. A tap reports only nft.id to onNftSelected.
                SelectNFTForWidgetItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (index % 2 == 0) Gap.gap else Gap.xs,
                            top = 0.dp,
                            end = if (index % 2 == 1) Gap.gap else Gap.xs,
                            bottom = Gap.xs
                        )
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = { onNftSelected(nft.id) }
                        ),
                    item = nft
                )
            }
        }
        // Spanning the full line keeps this divider on a row of its own after the last NFT.
        item(span = { GridItemSpan(maxLineSpan) }) {
            HorizontalDivider(
                thickness = 1.dp,
                color = DalledorTheme.colors.neutralDividers
            )
        }
        // As tall as the button bar below (its divider and a 48dp button with its padding), so
        // the last rows scroll clear of it.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(1.dp + Gap.gap + 48.dp + Gap.gap))
        }
    }

    // The box fills the screen and pins the button bar to the bottom, drawn over the grid.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // wrapContentHeight keeps the column only as tall as its divider and button row, so bottom
        // alignment places it at the lower edge.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(
                thickness = 1.dp,
                color = DalledorTheme.colors.neutralDividers
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DalledorTheme.colors.surface)
                    .padding(horizontal = Gap.gap),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row's width equally after the
                // horizontal padding.
                DalledorTextButton(
                    text = stringResource(id = R.string.clear),
                    onClick = onClearClicked,
                    modifier = Modifier
                        .padding(horizontal = Gap.xxs, vertical = Gap.gap)
                        .weight(1f)
                )
                // Apply follows isApplyEnabled from the caller; this composable never decides when
                // it is enabled.
                DalledorPrimaryButton(
                    text = stringResource(id = R.string.apply),
                    onClick = onApplyClicked,
                    modifier = Modifier
                        .padding(horizontal = Gap.xxs, vertical = Gap.gap)
                        .weight(1f),
                    isEnabled = isApplyEnabled
                )
            }
        }
    }
}
