/*
 * Draws a clickable search row: a search icon followed by the search label, on a rounded
 * background in the theme's neutral color. Taps are only passed on through onClick, and no text is
 * entered here. A preview shows the row inside the theme with a click that does nothing.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun SearchButton(
    modifier: Modifier = Modifier,
    cornersRadius: Dp = 99.dp,
    paddings: PaddingValues = PaddingValues(Gap.s),
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = DalledorTheme.colors.neutralBackground, shape = RoundedCornerShape(cornersRadius))
            .safeClick(onClick = { onClick() }, ripple = DalledorRipple.Ripple(isBounded = true))
            .padding(paddings),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_black_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = DalledorTheme.colors.neutralSecondary,
        )

        Text(
            text = stringResource(id = R.string.search),
            modifier = Modifier.padding(start = Gap.xs),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyRegular,
        )
    }

}

@ComponentPreview
@Composable
fun PreviewSearchButton() {
    // The preview needs DalledorTheme because the row reads its colors and typography from it.
    DalledorTheme {
        SearchButton {

        }
    }
}
