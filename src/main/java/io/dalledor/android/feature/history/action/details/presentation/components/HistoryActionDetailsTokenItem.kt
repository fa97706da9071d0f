/*
 * Lays out one token line of a history action's details as a Compose row: a circular token icon,
 * then a column with an optional header, a one-line title and an optional subtitle. All texts come
 * in as parameters, and the header text and title colour arrive as resource ids that are resolved
 * here.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize

/**
 * One token transfer of the action: its icon, an optional "Sent"/"Received" header, the signed
 * amount and its fiat value, which is masked while balances are hidden.
 */
@Composable
fun HistoryActionDetailsTokenItem(
    modifier: Modifier = Modifier,
    hideBalance: Boolean,
    iconUrl: String?,
    fallbackIconStartText: String?,
    @StringRes headerText: Int?,
    titleText: String,
    @ColorRes titleTextColor: Int,
    subtitleText: String,
) {
    // Items are centred vertically so the icon lines up with the text column, whether or not the
    // header and subtitle lines are present.
    Row(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The letter placeholder uses at most the first character of fallbackIconStartText; a null
        // text gives an empty letter.
        DalledorImage(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            model = iconUrl,
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(fallbackIconStartText?.take(1).orEmpty()),
        )
        Column(modifier = Modifier.padding(start = Gap.s)) {
            // With a null headerText the header line is left out, so the title becomes the top
            // line.
            headerText?.let {
                Text(
                    text = stringResource(it),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
            // The title is held to a single line and cut with an ellipsis when it is too long.
            Text(
                text = titleText,
                color = colorResource(titleTextColor),
                style = DalledorTheme.typography.bodyAccent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // An empty subtitle is not drawn. When a subtitle is shown, only this line takes the
            // chequered mask, so the title stays readable while hideBalance is true.
            if (subtitleText.isNotEmpty()) {
                Text(
                    text = subtitleText,
                    modifier = Modifier.chequered(isVisible = hideBalance),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
        }
    }
}
