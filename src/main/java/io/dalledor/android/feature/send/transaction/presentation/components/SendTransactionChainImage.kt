/*
 * Draws a chain's icon as a 27dp image centered in a 30dp tile filled with the onSurfaceSecondary
 * color, so a thin band of that color frames the icon. The tile's bottom-end corner is left
 * square, while the other three are rounded by Gap.xs.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.extensions.orQuestion

@Composable
fun SendTransactionChainImage(
    modifier: Modifier,
    chainUrl: String,
    chainSymbol: String?
) {
    Box(
        modifier = modifier
            .size(30.dp)
            .clip(
                // bottom-end corner stays square
                RoundedCornerShape(
                    topStart = Gap.xs,
                    topEnd = Gap.xs,
                    bottomStart = Gap.xs
                )
            )
            .background(DalledorTheme.colors.onSurfaceSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        // Centering 27dp inside 30dp leaves 1.5dp of background on each side, and align(Center)
        // overrides the Box's TopStart default. The placeholder gets the whole chainSymbol string,
        // and a null symbol is passed through orQuestion.
        DalledorImage(
            modifier = Modifier
                .size(27.dp)
                .clip(RoundedCornerShape(10.dp))
                .align(Alignment.Center),
            model = chainUrl,
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(letter = chainSymbol.orQuestion())
        )
    }
}

@ComponentPreview
@Composable
private fun SendTransactionChainImagePreview() {
    DalledorTheme {
        // The preview uses an empty chainUrl and the symbol "N".
        SendTransactionChainImage(modifier = Modifier, chainUrl = "", chainSymbol = "N")
    }
}
