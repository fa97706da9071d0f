/*
 * Draws the wallet's DNA items as a two-column lazy grid of cards. Each card is a column with a
 * square image, a title and a subtitle. Items marked primary get a badge laid over the image's
 * top-left corner. A tap anywhere on a card passes that card's item to clickCallback and has no
 * other effect here.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.ui.dalledorDnaList.models.DalledorDnaListItemUi

/**
 * The wallet's DNA tokens in two columns: image, title and token number, the primary one badged.
 */
@Composable
fun DalledorDnaListComponent(
    modifier: Modifier,
    dnas: List<DalledorDnaListItemUi>,
    clickCallback: (DalledorDnaListItemUi) -> Unit,
) {
    // The grid has two equal fixed columns, Gap.gap of padding around the whole grid, and Gap.s of
    // spacing between cells in both directions.
    LazyVerticalGrid(
        modifier = modifier.fillMaxSize(),
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(Gap.gap),
        horizontalArrangement = Arrangement.spacedBy(Gap.s),
        verticalArrangement = Arrangement.spacedBy(Gap.s),
    ) {
        // The key joins the contract address and the token id, so two entries with the same pair
        // get the same key. Compose's lazy grid rejects duplicate keys, so the list passed in must
        // not hold the same token twice. Stable keys also keep each card's state with its token
        // when the list reorders.
        items(dnas, key = { it.contractAddress + it.tokenId }) { dna ->
            Column(modifier = Modifier.fillMaxWidth().safeClick(onClick = { clickCallback(dna) })) {
                // The Box stacks its children, which lets the primary badge be drawn on top of the
                // image instead of below it.
                Box {
                    // The image takes the column's width, aspectRatio(1f) makes it square, and the
                    // clip rounds its corners by Gap.s.
                    DalledorImage(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(Gap.s)),
                        model = dna.img,
                        size = DalledorImageSize.MEDIUM,
                    )
                    // Modifier order matters here. The first padding moves the badge in from the
                    // image's corner, the background then paints only the area inside that offset,
                    // and the second, horizontal padding adds room between the badge's edge and
                    // its text.
                    if (dna.isPrimary) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(Gap.xs)
                                .background(DalledorTheme.colors.surface, RoundedCornerShape(Gap.xs))
                                .padding(horizontal = Gap.xs),
                            text = stringResource(R.string.dalledor_primary_dna),
                            style = DalledorTheme.typography.caption,
                            color = DalledorTheme.colors.onSurfaceRegular,
                        )
                    }
                }
                Text(
                    modifier = Modifier.padding(top = Gap.xs),
                    text = dna.title,
                    style = DalledorTheme.typography.bodyAccent,
                    color = DalledorTheme.colors.onSurfaceRegular,
                )
                // The subtitle uses the smaller, tertiary style under the title. Its text comes
                // from the item unchanged.
                Text(text = dna.subtitle, style = DalledorTheme.typography.smallRegular, color = DalledorTheme.colors.neutralTertiery)
            }
        }
    }
}
