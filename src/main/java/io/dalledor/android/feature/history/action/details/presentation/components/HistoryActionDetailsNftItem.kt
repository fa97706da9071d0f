/*
 * Renders one NFT row: a 32 dp image followed by a column of up to three texts. Each optional part
 * appears only when its flag or value calls for it.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.extensions.placeholder

/**
 * One NFT transfer of the action: its media preview (or the placeholder of its media type), the
 * optional "Sent"/"Received" header, the name and the copy count.
 */
@Composable
fun HistoryActionDetailsNftItem(
    modifier: Modifier = Modifier,
    headerVisible: Boolean,
    @StringRes headerText: Int,
    url: String?,
    mediaType: MediaType,
    name: String,
    subtitle: String?,
    @ColorRes subtitleColor: Int,
) {
    // Children start at the left and are centered vertically, so the text column lines up with the
    // middle of the image.
    Row(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a url the model falls back to mediaType.placeholder(). The letter placeholder
        // uses the name's first character; for example, "Punk #1" gives "P".
        DalledorImage(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(6.dp)),
            model = url ?: mediaType.placeholder(),
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(name.take(1)),
        )
        // The start padding of Gap.s keeps the texts apart from the image.
        Column(modifier = Modifier.padding(start = Gap.s)) {
            // headerText is a string resource id, resolved only when the header is visible.
            if (headerVisible) {
                Text(
                    text = stringResource(headerText),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
            // The name, not the subtitle, takes subtitleColor. It is also the only text limited to
            // one line with an ellipsis.
            Text(
                text = name,
                color = colorResource(subtitleColor),
                style = DalledorTheme.typography.bodyAccent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null subtitle leaves the column with no third text. When present, the subtitle
            // uses the tertiary color and has no line limit.
            subtitle?.let {
                Text(
                    text = it,
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
        }
    }
}
