/*
 * Loads the image URL at medium size, clipped to Corner.s, and adds a 2 dp primary-coloured border
 * only when isExclusive is true.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.utils.conditional

/**
 * A mint's picture with rounded corners, framed in the primary colour when the mint is exclusive.
 */
@Composable
fun AvatarWithExclusiveBorder(
    modifier: Modifier,
    image: String,
    isExclusive: Boolean,
) = DalledorImage(
    modifier = modifier
        .clip(RoundedCornerShape(Corner.s))
        .conditional(isExclusive) {
            // The border uses the same shape as the clip, so its outline follows the rounded
            // corners. Because it comes after clip in the chain, it is drawn inside the clipped
            // area.
            border(2.dp, DalledorTheme.colors.primaryRegular, RoundedCornerShape(Corner.s))
        },
    model = image,
    size = DalledorImageSize.MEDIUM,
)
