/*
 * Renders a clickable settings row with a title and an optional smaller subtitle in a tertiary
 * color. The column is wrapped in safeClick with a bounded ripple, and each click calls onClick.
 * The row holds no state and reads all content from item. A preview shows the row without and with
 * a subtitle.
 */
package io.dalledor.android.feature.settings.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.settings.common.models.SettingsTitleSubtitleUIItem

@Composable
fun TitleWithSubtitleItem(
    modifier: Modifier,
    item: SettingsTitleSubtitleUIItem,
    onClick: () -> Unit
) {

    // Padding comes before safeClick in the chain, so the vertical padding sits outside the area
    // safeClick wraps. Swapping the two would change the touch and ripple bounds.
    Column(modifier = modifier
        .padding(vertical = Gap.s)
        .safeClick(
            ripple = DalledorRipple.Ripple(isBounded = true),
        ) {
            // No id is passed back, so the caller's lambda must already know which setting this
            // row stands for.
            onClick()
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = item.title,
            style = DalledorTheme.typography.bodyRegular,
            color = DalledorTheme.colors.onSurfaceRegular,
        )

        // When subtitle is null, only the title is drawn and the row shrinks to one line of text.
        item.subtitle?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.neutralTertiery,
            )
        }



    }

}

@ComponentPreview
@Composable
private fun TitleWithSubtitleItemPreview() {
    DalledorTheme {

        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.m, vertical = Gap.s),
            verticalArrangement = Arrangement.spacedBy(Gap.s)
        ) {

            // This first row has a null subtitle, so it renders the title alone.
            TitleWithSubtitleItem(
                modifier = Modifier,
                item = SettingsTitleSubtitleUIItem(
                    id = PreviewSettingId.ID,
                    title = "Theme",
                    subtitle = null,
                )
            ) {}

            // This second row has the same title plus a subtitle, so the two layouts can be
            // compared side by side.
            TitleWithSubtitleItem(
                modifier = Modifier,
                item = SettingsTitleSubtitleUIItem(
                    id = PreviewSettingId.ID,
                    title = "Theme",
                    subtitle = "Dark"
                )
            ) {}




        }
    }


}
