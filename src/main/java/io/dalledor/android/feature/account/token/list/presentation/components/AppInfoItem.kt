/*
 * Renders one app header row from an AppInfoUIItem whose texts are already formatted. The
 * composable itself only picks colours, visibility and layout. The row holds the icon, a weighted
 * text column and an optional button, so the column takes whatever width the icon and button
 * leave. Clicks do nothing here except pass the positions URL up through onManagePositionClick.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.feature.account.token.list.presentation.models.AppInfoUIItem

/**
 * The header of one app in the by-protocol view: icon, title with the count of positions not
 * listed, the app's value with its decimals in the tertiary colour, its share of the wallet, and a
 * manage button that hands back the app's positions URL when it has one.
 */
@Composable
fun AppInfoItem(
    modifier: Modifier,
    uiItem: AppInfoUIItem,
    onManagePositionClick: (String) -> Unit,
) = Row(modifier, verticalAlignment = Alignment.CenterVertically) {
    // When the icon is not shown, the placeholder is the app name's first character in upper case,
    // so "uniswap" gives "U".
    DalledorImage(
        modifier = Modifier.size(32.dp).clip(RoundedCornerShape(Corner.s)),
        model = uiItem.iconUrl,
        size = DalledorImageSize.SMALL,
        placeholder = DalledorImagePlaceHolder.LetterPlaceholder(uiItem.appName.take(1).uppercase()),
    )
    // weight(1f) gives this column all the width left after the 32dp icon and the optional button.
    // The start padding keeps the text off the icon.
    Column(Modifier.weight(1f).padding(start = Gap.s), verticalArrangement = Arrangement.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title stays on one line and ends in an ellipsis when it is longer than the space
            // it gets.
            Text(
                uiItem.title,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.h3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The badge is drawn only when the count text is not null. A "+" is put in front of
            // it, so "3" shows as "+3".
            uiItem.formattedHiddenPositionsCount?.let {
                Text(
                    "+$it",
                    modifier = Modifier.padding(start = Gap.xs),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The leading dot for the decimal part is added here, and only when that part is not
            // blank. "56" is passed as ".56", while a blank part is passed as an empty string, so
            // no stray dot appears. chequered uses isBalanceHidden to mask only this value. The
            // percentage beside it stays visible.
            Text(
                buildAnnotatedStringWithColors(
                    uiItem.formattedValue,
                    if (uiItem.formattedValueColorizedPart.isNotBlank()) ".${uiItem.formattedValueColorizedPart}" else "",
                    DalledorTheme.colors.onSurfaceRegular,
                    DalledorTheme.colors.neutralTertiery,
                ),
                modifier = Modifier.chequered(isVisible = uiItem.isBalanceHidden),
                style = DalledorTheme.typography.bodyRegular,
            )
            // The allocation text is shown as given, in the smaller tertiary style. No null or
            // blank check is made.
            Text(
                uiItem.formattedPercentageAllocation,
                modifier = Modifier.padding(start = Gap.xs),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
            )
        }
    }
    // The button is drawn only when a URL exists. The click lambda captures that non-null url, so
    // the callback never receives null.
    uiItem.managePositionsUrl?.let { url ->
        DalledorTextButton(
            text = stringResource(R.string.manage),
            onClick = { onManagePositionClick(url) },
            buttonType = DalledorButtonType.SMALL,
        )
    }
}
