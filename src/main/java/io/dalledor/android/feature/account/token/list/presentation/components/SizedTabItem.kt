/*
 * Renders one tab label whose fill, border and text colors all switch on isSelected, in a shape
 * the caller chooses. The caller's modifier comes first in the chain, so any size or weight it
 * sets wraps the whole styled chip.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun SizedTabItem(
    modifier: Modifier,
    title: String,
    isSelected: Boolean,
    backgroundShape: RoundedCornerShape
) {
    // Selected gives a primaryBackground fill, a primaryForeground border and primaryRegular text.
    // Unselected gives surface, neutralBorders and onSurfaceRegular.
    val backgroundColor = if (isSelected) {
        DalledorTheme.colors.primaryBackground
    } else {
        DalledorTheme.colors.surface
    }
    // The background and border share backgroundShape, so the 2dp outline follows the fill
    // exactly, for example as a pill when CircleShape is passed.
    val backgroundModifier = modifier.background(
        color = backgroundColor,
        shape = backgroundShape
    )
    val borderColor = if (isSelected) {
        DalledorTheme.colors.primaryForeground
    } else {
        DalledorTheme.colors.neutralBorders
    }
    val borderedModifier = backgroundModifier.border(
        width = 2.dp,
        color = borderColor,
        shape = backgroundShape
    )
    // This padding comes after the background and border, so Gap.s insets the text inside the chip
    // rather than spacing the chip from its neighbours.
    val paddedModifier = borderedModifier.padding(vertical = Gap.s, horizontal = Gap.s)
    val textColor = if (isSelected) {
        DalledorTheme.colors.primaryRegular
    } else {
        DalledorTheme.colors.onSurfaceRegular
    }
    Text(
        text = title,
        style = DalledorTheme.typography.smallAccent,
        textAlign = TextAlign.Center,
        modifier = paddedModifier,
        color = textColor
    )
}

@ComponentPreview
@Composable
private fun SizedTabItemPreview() {
    DalledorTheme {
        // Shows only the unselected state.
        SizedTabItem(modifier = Modifier, isSelected = false, title = "All", backgroundShape = CircleShape)
    }
}
