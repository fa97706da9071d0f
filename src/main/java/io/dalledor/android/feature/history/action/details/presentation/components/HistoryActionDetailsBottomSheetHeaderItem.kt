/*
 * Draws a bottom-sheet header: a top row with the title on the left and a close icon pushed to the
 * right end, with the subtitle beneath it in a smaller, muted style. A tap on the icon goes
 * through safeClick with a bounded ripple and calls closeButtonClick. The composable keeps no
 * state, so the caller decides what closing does. A preview renders it inside DalledorTheme with
 * sample text.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.history.action.details.R

@Composable
fun HistoryActionDetailsBottomSheetHeaderItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    closeButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent
            )
            // Weight 1f gives this spacer whatever width the title and icon leave, which pushes
            // the icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Padding comes before size, so the row reserves Gap.xs plus 24dp for the icon. The
            // later safeClick applies only to the inner 24dp box, not to the gap.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .size(24.dp)
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { closeButtonClick() }
                    ),
                tint = DalledorTheme.colors.onSurfaceRegular
            )

        }
        // The subtitle sits outside the Row, so it appears below both the title and the close
        // icon.
        Text(
            text = subtitle,
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular
        )
    }
}

@ComponentPreview
@Composable
private fun HistoryActionDetailsBottomSheetHeaderItemPreview() {
    DalledorTheme {
        // No modifier is passed here, so the preview uses the default Modifier.
        HistoryActionDetailsBottomSheetHeaderItem(
            title = "#182637or",
            subtitle = "This is Title of the item.",
            closeButtonClick = {}
        )
    }
}
