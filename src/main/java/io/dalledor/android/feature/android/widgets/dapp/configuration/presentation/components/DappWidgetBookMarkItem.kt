/*
 * Renders one bookmark as a horizontal row: icon, a column with title and subtitle, then a
 * checkbox. The row holds no state of its own; the checkbox shows the item's isSelected, and a
 * toggle only reports the item back through onCheckedChanged, so the caller must update the item
 * for the check to change.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorCheckbox
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.feature.android.widgets.dapp.configuration.models.BookMarkItemUI

@Composable
public fun DappWidgetBookMarkItem(
    bookMarkItemUI: BookMarkItemUI,
    onCheckedChanged: (BookMarkItemUI) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null iconUrl is passed on as an empty string, so the model argument is never null;
        // vertical padding plus a fixed 40 dp sets the icon's footprint.
        DalledorImage(
            model = bookMarkItemUI.iconUrl.orEmpty(),
            size = DalledorImageSize.SMALL,
            modifier =
                Modifier
                    .padding(
                        vertical = Gap.xs,
                    )
                    .size(40.dp),
        )
        Column(
            modifier = Modifier.padding(start = Gap.s),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title stays on one line with an ellipsis, and the end padding keeps a gap after
            // the text.
            Text(
                text = bookMarkItemUI.title,
                color = DalledorTheme.colors.onSurfaceRegular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = DalledorTheme.typography.smallRegular,
                modifier = Modifier.padding(end = Gap.xxl),
            )

            // The subtitle sets no line limit, so long text can wrap and make the row taller.
            Text(
                text = bookMarkItemUI.subtitle,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.caption,
            )
        }

        // Takes the width left over after the icon and text column have been measured.
        Spacer(
            modifier = Modifier.fillMaxWidth(),
        )

        // The lambda ignores the new checked value and passes back the same item, whose isSelected
        // still holds the old state.
        DalledorCheckbox(
            checked = bookMarkItemUI.isSelected,
            onCheckedChange = {
                onCheckedChanged(bookMarkItemUI)
            },
        )
    }
}
