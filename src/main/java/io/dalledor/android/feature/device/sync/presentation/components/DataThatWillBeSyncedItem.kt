/*
 * Renders a device sync explainer. It shows a cluster of three icons, a heading and a centered
 * description, then a shaded, rounded panel that lists each item to be synced with a check icon
 * and an optional secondary line. The composable keeps no state. It only reads the given list and
 * its resource ids, and it turns them into strings with stringResource during composition.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.DataToBackupUIItem
import io.dalledor.android.ui.components.compose.TextWithIconStartItem

/**
 * The caller's modifier comes first, and Gap.gap horizontal padding is added after it, so any
 * padding the caller passes sits outside this inset.
 */
@Composable
internal fun DataThatWillBeSyncedItem(
    modifier: Modifier,
    dataListThatWouldBeSynced: List<DataToBackupUIItem>,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box wraps its content width and is centered in the column. The two 64.dp icons are
        // pinned to its start and end edges. Because they are declared after the centered icon,
        // they draw on top of it.
        Box(
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            DalledorSimpleIcon(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = Gap.gap),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_laso),
            )
            DalledorSimpleIcon(
                modifier =
                    Modifier
                        .size(64.dp)
                        .align(Alignment.CenterStart),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_dalledor_rounded),
            )
            DalledorSimpleIcon(
                modifier =
                    Modifier
                        .size(64.dp)
                        .align(Alignment.CenterEnd),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_android_rounded),
            )
        }

        Text(
            modifier =
                Modifier
                    .wrapContentWidth()
                    .padding(top = Gap.gap)
                    .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.device_sync),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h3,
        )

        // Gap.l start and end padding plus TextAlign.Center keep wrapped lines of the description
        // centered and inset from the heading's full width.
        Text(
            modifier =
                Modifier
                    .wrapContentWidth()
                    .padding(start = Gap.l, top = Gap.xs, end = Gap.l)
                    .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.securely_sync_data),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )

        // Modifier order matters here. The top padding comes before clip, so the gap stays outside
        // the shaded area. Clip then background produces the rounded fill, and the last padding
        // insets the rows inside that fill.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.gap)
                    .clip(shape = RoundedCornerShape(Corner.s))
                    .background(DalledorTheme.colors.shimmerBase)
                    .padding(Gap.gap),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row gets Gap.s top spacing only when index != 0, so the first row sits directly
            // against the panel's inner padding. For example, three items give gaps before the
            // second and third rows only. With an empty list the panel is still drawn, holding
            // just its padding.
            dataListThatWouldBeSynced.forEachIndexed { index, item ->
                TextWithIconStartItem(
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .conditional(index != 0) {
                                padding(top = Gap.s)
                            },
                    text = stringResource(item.title),
                    textStyle = DalledorTheme.typography.bodyRegular,
                    textColor = DalledorTheme.colors.onSurfaceRegular,
                    iconRes = R.drawable.ic_anothe_one_check,
                    iconTint = DalledorTheme.colors.onSurfaceRegular,
                )
                // When subtitle is null nothing is added for it. Otherwise a secondary line in the
                // neutralTertiery colour is placed Gap.xxs below the title row and indented by
                // Gap.xxl from the start.
                item.subtitle?.also {
                    Text(
                        modifier =
                            Modifier
                                .wrapContentWidth()
                                .padding(start = Gap.xxl, top = Gap.xxs),
                        text = stringResource(item.subtitle!!),
                        color = DalledorTheme.colors.neutralTertiery,
                        textAlign = TextAlign.Start,
                        style = DalledorTheme.typography.bodyRegular,
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a single item with no subtitle, so only the title row path is shown. It is
 * wrapped in DalledorTheme, the same object whose colors and typography the component reads.
 */
@ComponentPreview
@Composable
private fun DataThatWillBeSyncedItemPreview() {
    DalledorTheme {
        DataThatWillBeSyncedItem(
            modifier = Modifier,
            dataListThatWouldBeSynced =
                listOf(
                    DataToBackupUIItem(
                        title = R.string.watchlist,
                    ),
                ),
        )
    }
}
