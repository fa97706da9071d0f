/*
 * Draws one avatar, or flips between two by animating a Y-axis rotation. isFlipped sets an
 * animated angle of 0 or 180 degrees. With two distinct avatars, the drawn face swaps at 90
 * degrees, when the avatar is edge-on. With no second avatar, or one equal to the first, a single
 * avatar is drawn at a fixed rotation.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Angle of a full flip in degrees; half of it, 90, is where the faces swap.
 */
private const val HALF_FLIP = 180f
private const val ZERO_FLIP = 0f

@Composable
fun FlippableAvatar(
    modifier: Modifier,
    firstOne: AvatarUI,
    secondOne: AvatarUI? = null,
    densityMultiplier: Float = 8f,
    animationDuration: Int = 500,
    isFlipped: Boolean,
) {
    // Kotlin == calls equals, so a second avatar equal to the first counts as no second avatar.
    if (secondOne == null || firstOne == secondOne) {
        AccountAvatar(
            avatarUI = firstOne,
            modifier = modifier.graphicsLayer {
                rotationY -= HALF_FLIP
                // Camera distance grows with screen density, for example 8 × 2.0 = 16 at density
                // 2.
                cameraDistance = densityMultiplier * density
            },
            corner = Corner.l
        )
    }

    // Created in both cases but read only by the two-avatar branch; a new isFlipped value restarts
    // the tween from the current angle.
    val rotation = animateFloatAsState(
        targetValue = if (isFlipped) HALF_FLIP else ZERO_FLIP,
        animationSpec = tween(durationMillis = animationDuration, easing = LinearOutSlowInEasing),
    )

    if (secondOne != null && firstOne != secondOne) {
        // The caller's modifier goes on the Box, and the avatars inside use a fresh Modifier.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // The first avatar shows at rest unflipped and the second at rest flipped; the angle
            // alone picks the face during the animation.
            val avatarFront = secondOne
            val avatarBack = firstOne

            // Past the halfway point of the flip the other face becomes visible
            if (rotation.value >= (HALF_FLIP / 2)) {
                AccountAvatar(
                    avatarUI = avatarFront,
                    modifier = Modifier.graphicsLayer {
                        // The angle here runs from 90 to 180, for example 120 mid-flip.
                        rotationY = rotation.value
                        cameraDistance = densityMultiplier * density
                    },
                    corner = Corner.l
                )
            } else {
                AccountAvatar(
                    avatarUI = avatarBack,
                    modifier = Modifier
                        .graphicsLayer {
                            // Shifted by -180, so an angle of 45 gives -135, and the first avatar
                            // rests at -180 when the angle is 0.
                            rotationY = rotation.value - HALF_FLIP
                            cameraDistance = densityMultiplier * density
                        }
                ,
                    corner = Corner.l
                )
            }
        }
    }
}

@ComponentPreview
@Composable
fun FlippableAvatarPreview() {
    DalledorTheme {
        // The avatars differ and isFlipped is false, so the preview shows firstOne at rest.
        FlippableAvatar(
            modifier = Modifier,
            firstOne = AvatarUI(address = "0x1"),
            secondOne = AvatarUI(address = "0x0"),
            isFlipped = false,
        )
    }
}
