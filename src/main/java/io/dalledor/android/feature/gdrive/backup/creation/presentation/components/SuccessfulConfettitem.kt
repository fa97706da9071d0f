/*
 * Shows a success message over a confetti animation: a green double-check icon, a centered title
 * and a muted subtitle. The Box stacks its children in declaration order, so the animation fills
 * the area first and the column of icon and text is drawn on top of it.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.gdrive.backup.creation.R
import io.dalledor.android.ui.components.compose.LottieConfettiItem

@Composable
internal fun SuccessfulConfettiItem(
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    // The caller's modifier sets the overall size, because both children fill this Box with
    // fillMaxSize.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // This is declared first so it sits behind the text; moving it after the Column would
        // cover the message.
        LottieConfettiItem(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
        )

        // Horizontal padding of Gap.gap keeps the centered text off the edges; the vertical
        // arrangement centers the whole group in the available height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Gap.gap)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed 96.dp box reserves the same space above the title whatever the icon's own
            // size is, and the icon is centered inside it.
            Box(
                modifier = Modifier.size(96.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                DalledorSimpleIcon(
                    modifier = Modifier.align(Alignment.Center),
                    icon = IconHolder.DrawableResIcon(R.drawable.ic_double_check),
                    tint = DalledorTheme.colors.positiveRegular,
                )
            }

            // fillMaxWidth together with TextAlign.Center keeps every wrapped line of a long title
            // centered.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.h2,
                textAlign = TextAlign.Center,
            )

            // The top padding of Gap.l is the only spacing between title and subtitle.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.l),
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.bodyRegular,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun SuccessfulConfettiItemPreview() {
    DalledorTheme {
    }
}
