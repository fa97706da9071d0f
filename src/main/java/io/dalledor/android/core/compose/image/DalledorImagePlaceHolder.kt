/*
 * Offers three ways to fill an image's place when it cannot be shown. Each variant implements
 * render(modifier) and draws inside the caller's modifier, so it takes on the image's size, shape
 * and clipping. Because the class is sealed, a when over the variants must cover all of them.
 */
package io.dalledor.android.core.compose.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor

/**
 * What [DalledorImage] draws when the image fails to load.
 */
sealed class DalledorImagePlaceHolder : IDalledorImagePlaceHolder {

    /** A plain neutral area in the image's place. */
    class DefaultPlaceHolder : DalledorImagePlaceHolder() {
        @Composable
        override fun render(modifier: Modifier) {
            // The background is chained after the caller's modifier, so the caller's size and clip
            // apply first and the colour fills exactly that area.
            Box(modifier = modifier.background(DalledorTheme.colors.neutralBackground))
        }
    }

    /** A letter (a token or chain symbol, say) centred on a coloured background. */
    class LetterPlaceholder(
        private val letter: String,
        private val largeBackgroundColor: DalledorColor = DalledorColor.NeutralBackground,
        private val fontSize: Int = 12,
    ) : DalledorImagePlaceHolder() {
        @Composable
        override fun render(modifier: Modifier) {
            // largeBackgroundColor is converted to a Compose colour by dalledorThemedColor() each
            // time this renders. Box centring places the text in the middle of the image's bounds.
            Box(
                modifier = modifier.background(largeBackgroundColor.dalledorThemedColor()),
                contentAlignment = Alignment.Center,
            ) {
                // fontSize overrides the size in the typography style, so the default 12 gives
                // 12.sp. The letter stays on one line and is centred within its own line as well.
                Text(
                    text = letter,
                    style = DalledorTheme.typography.smallAccent,
                    fontSize = fontSize.sp,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }

    /** Any content the caller draws, in the image's bounds. */
    class CustomPlaceHolder(private val content: @Composable () -> Unit) : DalledorImagePlaceHolder() {
        @Composable
        override fun render(modifier: Modifier) {
            // The caller's content is not given the modifier. It is laid out inside a Box that
            // carries it, so the content is bounded by the image's area.
            Box(modifier = modifier) { content() }
        }
    }
}
