/*
 * Draws an empty bordered card in the theme's surface color with rounded corners of size Gap.s,
 * and previews it at 48dp.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.base.LightAndDarkModePreviews

/**
 * The content lambda is empty, so the card's size comes only from the modifier.
 */
@Composable
fun DefaultShimmerComponent(
    modifier: Modifier,
    ) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Gap.s),
        colors = CardDefaults.cardColors(containerColor = DalledorTheme.colors.surface),
        border = BorderStroke(
            width = 1.dp,
            color = DalledorTheme.colors.neutralBorders
        )
    ) {

    }
}

@LightAndDarkModePreviews
@Composable
private fun DefaultShimmerPreview(){
    // DalledorTheme wraps the call because the card reads its surface and border colors from it.
    DalledorTheme {
        DefaultShimmerComponent(
            modifier = Modifier.size(48.dp)
        )
    }
}
