package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.ui.components.items.AssetImageUI

/**
 * The picture of an asset: a token in a circle (its symbol's first letter when the icon does not
 * load), an NFT in a rounded square, or a drawable as it is.
 */
@Composable
fun AssetImageItem(modifier: Modifier = Modifier, imageUI: AssetImageUI) {
    when (imageUI) {
        is AssetImageUI.TokenImage -> DalledorImage(
            modifier = modifier.clip(CircleShape),
            model = imageUI.imageUrl,
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                imageUI.assetSymbol?.take(1)?.uppercase() ?: "?"
            ),
        )
        is AssetImageUI.NftImage -> DalledorImage(
            modifier = modifier.clip(RoundedCornerShape(Corner.xs)),
            model = imageUI.imageUrl,
            size = DalledorImageSize.SMALL,
        )
        is AssetImageUI.DrawableResImage -> Image(
            painter = painterResource(imageUI.imageId),
            contentDescription = null,
            modifier = modifier,
        )
    }
}
