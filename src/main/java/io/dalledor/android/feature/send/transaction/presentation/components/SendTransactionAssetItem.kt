/*
 * Draws the visual for one send-transaction element by picking an account avatar, a remote image
 * with a placeholder, a drawable icon, or an animated spinner, depending on which fields of
 * SendTransactionUIElement are set. Every branch wraps its content in a Box that carries the
 * caller's modifier. That modifier can add a themed background and padding. The image, drawable
 * and spinner branches also overlay a chain badge at the bottom-end corner when chainUrl is
 * present.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.send.transaction.presentation.models.SendTransactionUIElement
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.compose.DalledorCircularSpinner
import io.dalledor.android.ui.extensions.orQuestion

import kotlinx.coroutines.delay

@Composable
fun SendTransactionAssetItem(modifier: Modifier = Modifier, sendTransactionUIElement: SendTransactionUIElement, withBackground: Boolean = false) {
    // The background shape follows isRounded, the same rule the image branch uses for its clip.
    // The padding comes after the background, so the colored area keeps full size and the content
    // is inset within it, leaving a visible frame.
    val backgroundModifier = modifier
        .conditional(withBackground) {
            background(
                color = DalledorTheme.colors.onSurfaceSecondary,
                shape = if (sendTransactionUIElement.isRounded) CircleShape else RoundedCornerShape(Corner.m),
            )
                .padding(Gap.middleXs)
        }
    when {
        // Branches are tested in order and only the first match renders. An avatar therefore wins
        // over any icon data, and the spinner appears only when no avatar, URL, symbol or drawable
        // is set. If nothing matches, nothing is drawn.
        sendTransactionUIElement.avatarUI != null -> {
            Box(modifier = backgroundModifier) {
                // The avatar is fixed at 72dp with its badge turned off, and this branch never
                // draws a chain badge.
                AccountAvatar(sendTransactionUIElement.avatarUI, Modifier.size(72.dp), Corner.l, showBadge = false)
            }
        }

        // Either field alone is enough to enter this branch, so iconUrl or placeholderSymbol may
        // still be null inside it.
        sendTransactionUIElement.iconUrl != null || sendTransactionUIElement.placeholderSymbol != null -> {
            Box(modifier = backgroundModifier) {
                // placeholderRes takes precedence for the placeholder. Only when it is null is a
                // letter placeholder built from placeholderSymbol, passed through orQuestion
                // because the symbol can be null when only iconUrl is set.
                DalledorImage(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(if (sendTransactionUIElement.isRounded) CircleShape else RoundedCornerShape(Corner.m)),
                    model = sendTransactionUIElement.iconUrl,
                    size = DalledorImageSize.SMALL,
                    placeholder = sendTransactionUIElement.placeholderRes?.let { DalledorImagePlaceHolder.CustomPlaceHolder { Icon(painter = painterResource(id = it), contentDescription = null) } }
                        ?: DalledorImagePlaceHolder.LetterPlaceholder(letter = sendTransactionUIElement.placeholderSymbol.orQuestion()),
                )

                // The badge is declared after the image, so it is drawn on top of it at the Box's
                // bottom-end corner.
                sendTransactionUIElement.chainUrl?.let {
                    SendTransactionChainImage(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        chainUrl = it,
                        chainSymbol = sendTransactionUIElement.chainSymbol,
                    )
                }
            }
        }

        sendTransactionUIElement.drawableRes != null -> {
            Box(modifier = backgroundModifier) {
                // This icon is 82dp, larger than the 72dp used by the other branches, and it is
                // tinted with primaryRegular.
                Icon(
                    painter = painterResource(id = sendTransactionUIElement.drawableRes!!),
                    contentDescription = null,
                    modifier = Modifier.size(82.dp),
                    tint = DalledorTheme.colors.primaryRegular,
                )

                sendTransactionUIElement.chainUrl?.let {
                    SendTransactionChainImage(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        chainUrl = it,
                        chainSymbol = sendTransactionUIElement.chainSymbol,
                    )
                }
            }
        }

        sendTransactionUIElement.isSpinner -> {
            Box(modifier = backgroundModifier) {
                // angle is remembered so it survives recomposition. It grows without bound by 8
                // every 20 ms, about 400 per second, and is fed to the spinner as its sweep angle.
                var angle by remember { mutableStateOf(0f) }

                // Rotates the spinner continuously while it is shown
                LaunchedEffect(Unit) {
                    // Keyed on Unit, the effect starts once when this branch enters composition.
                    // The loop ends only when leaving composition cancels the coroutine at delay.
                    while (true) {
                        angle += 8f
                        delay(20)
                    }
                }

                DalledorCircularSpinner(
                    modifier = Modifier.size(72.dp),
                    sweepAngle = angle,
                    circleColor = DalledorTheme.colors.neutralDividers,
                )

                sendTransactionUIElement.chainUrl?.let {
                    SendTransactionChainImage(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        chainUrl = it,
                        chainSymbol = sendTransactionUIElement.chainSymbol,
                    )
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun SendAssetIconPreview() {
    DalledorTheme {
    }
}
