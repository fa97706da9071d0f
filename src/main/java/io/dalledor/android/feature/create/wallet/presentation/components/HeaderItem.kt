/*
 * Renders two centered header texts styled from DalledorTheme: a title that is passed through
 * capitalizeWords before display, and a subtitle read from a SubtitleHeaderUIItem in a smaller
 * style with a tertiary color.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.create.wallet.models.SubtitleHeaderUIItem

@Composable
fun HeaderItem(
    modifier: Modifier,
    text: String,
) {
    // The transformed copy is rebuilt on every recomposition because it is not remembered, and
    // only this copy is shown, never the caller's original string.
    val capitalizeText = text.capitalizeWords()

    Text(
        text = capitalizeText,
        modifier = modifier,
        color = DalledorTheme.colors.onSurfaceRegular,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.titleAccent,
    )
}

@Composable
fun SubtitleHeaderItem(
    modifier: Modifier,
    subtitleHeaderUIItem: SubtitleHeaderUIItem,
) {
    Text(
        text = subtitleHeaderUIItem.subtitle,
        modifier = modifier,
        color = DalledorTheme.colors.neutralTertiery,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.smallRegular,
    )
}
