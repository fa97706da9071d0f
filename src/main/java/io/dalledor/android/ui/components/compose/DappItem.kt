package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * A dapp row: icon (or its letter placeholder), title and domain; a tap hands on the dapp's url.
 * The favourite toggle shows only when the item knows whether it is a favourite.
 */
@Composable
fun DappsItem(
    modifier: Modifier = Modifier,
    item: SiteInfoUI.DappUI,
    onClick: (url: String) -> Unit,
    onFavoriteClick: (url: String) -> Unit = {},
) {
    Row(
        modifier = modifier
            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = { onClick(item.realUrl) })
            .padding(vertical = Gap.xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DalledorImage(
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(Corner.xxs)),
            model = item.iconUrl ?: "",
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(letter = item.letterPlaceholder),
        )
        Column(
            modifier = Modifier.padding(horizontal = Gap.s).weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = item.subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = DalledorTheme.typography.caption,
                color = DalledorTheme.colors.neutralTertiery,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        item.isInFavorite?.let { isInFavorite ->
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .safeClick(ripple = DalledorRipple.Ripple(radius = 24.dp), onClick = { onFavoriteClick(item.realUrl) }),
                painter = painterResource(if (isInFavorite) R.drawable.ic_favorites_on else R.drawable.ic_favorites_off),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}
