/*
 * Builds a three-page onboarding screen from one pager state. The top area has a vertical
 * gradient, a horizontal pager of illustrations and a close button. The bottom panel holds the
 * page indicators, a crossfading title and two action buttons. While the user swipes, each
 * indicator dot gets a progress value from the current page and its offset fraction. Indicator
 * turns that value into a width, corner radius and color using clamped linear interpolation.
 * Clicks go back to the caller through the three callback parameters.
 */
package io.dalledor.android.features.onboarding.solana.presentation.screens

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondarySmallButton
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.features.onboarding.R
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * The list order sets the top-to-bottom order of the gradient in verticalGradient.
 */
val SolanaOnboardingGradient = listOf(Color(0xFFB0FEEB), Color(0xFFD8C2FF))
/**
 * Length of the title crossfade, in milliseconds.
 */
private const val DURATION = 550

@Composable
fun SolanaOnboardingScreen(
    modifier: Modifier = Modifier,
    onCreateWalletClick: () -> Unit,
    onAddExistingWalletClick: () -> Unit,
    onBackClick: () -> Unit
) {
    TransparentStatusBarEffect(context = LocalContext.current)

    // solIcons and titles are both indexed by page and must keep the same length and order.
    // pagerCount comes only from solIcons, so a shorter titles list would throw when its missing
    // page is shown.
    val solIcons = listOf(
        R.drawable.ic_sol_onboarding_1,
        R.drawable.ic_sol_onboarding_2,
        R.drawable.ic_sol_onboarding_3
    )
    val titles = listOf(
        stringResource(R.string.onboarding_solana_page1Title),
        stringResource(R.string.onboarding_solana_page2Title),
        stringResource(R.string.onboarding_solana_page3Title)
    )
    val pagerCount = solIcons.size
    // The page count lambda returns the fixed count taken from the icon list.
    val pagerState = rememberPagerState(pageCount = { pagerCount })
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this gradient area all the height left once the bottom panel is
        // measured. Padding is applied after background, so the gradient also fills the padded
        // strip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    brush = Brush.verticalGradient(
                        colors = SolanaOnboardingGradient
                    )
                )
                .padding(top = Gap.gap),
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
            ) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // aspectRatio comes before padding, so the 0.784 ratio sizes the outer box
                    // including the padding, and the icon is drawn smaller inside it.
                    DalledorSimpleIcon(
                        modifier = Modifier
                            .aspectRatio(0.784f)
                            .padding(
                                start = Gap.xxl,
                                top = Gap.l + Gap.xxl + Gap.xxxl,
                                end = Gap.xxl,
                                bottom = Gap.xxxl
                            )
                            .align(Alignment.Center),
                        icon = IconHolder.DrawableResIcon(solIcons[index])
                    )
                }
            }
            // The button is icon-only with empty text. It is declared after the pager, so the Box
            // draws it on top of the pages. The padding sits outside the 36dp size.
            DalledorSecondarySmallButton(
                text = "",
                modifier = Modifier
                    .padding(end = Gap.xl, top = Gap.xxl)
                    .size(36.dp)
                    .align(Alignment.TopEnd),
                onClick = onBackClick,
                icon = IconHolder.DrawableResIcon(R.drawable.ic_close)
            )
        }
        // The bottom panel takes only the height of its content, so it leaves the rest of the
        // column to the weighted gradient area above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = DalledorTheme.colors.surface)
                .padding(horizontal = Gap.xxl)
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.l),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each dot gets a progress value from 0 to 1. For example, on page 0 with offset
                // fraction 0.3, dot 0 gets 0.7, dot 1 gets 0.3 and dot 2 gets 0.
                repeat(pagerCount) { index ->
                    val progress = when (index) {
                        // The current page's dot shrinks symmetrically whichever way the user
                        // drags, because the offset's sign is dropped.
                        pagerState.currentPage -> 1f - abs(pagerState.currentPageOffsetFraction)
                        // A negative offset (dragging back toward the previous page) gives this
                        // dot a negative progress, which the lerp helpers clamp to 0.
                        pagerState.currentPage + 1 -> pagerState.currentPageOffsetFraction
                        // The previous page's dot grows only while the offset is negative. For
                        // example, on page 2 with offset -0.4 this dot gets 0.4. A positive offset
                        // makes it negative, and the lerp helpers clamp that to 0.
                        pagerState.currentPage - 1 -> -pagerState.currentPageOffsetFraction
                        else -> 0f
                    }
                    Indicator(offsetForPage = progress)
                }
            }
            // The crossfade is keyed on currentPage, so the title switches only when the pager's
            // current page changes, not continuously with the drag.
            Crossfade(
                targetState = pagerState.currentPage,
                modifier = Modifier
                    .padding(top = Gap.l)
                    .fillMaxWidth(),
                animationSpec = tween(durationMillis = DURATION),
                label = "PageTextCrossfade",
            ) { currentPage ->
                Text(
                    text = titles[currentPage],
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    textAlign = TextAlign.Center,
                    style = DalledorTheme.typography.h2
                )
            }
            Spacer(modifier = Modifier.height(Gap.xxl))
            DalledorPrimaryButton(
                text = stringResource(R.string.onboarding_solana_createWallet),
                onClick = onCreateWalletClick,
                modifier = Modifier
                    .fillMaxWidth(),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_sol_black),
                iconColor = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(Gap.s))
            DalledorSecondaryButton(
                text = stringResource(R.string.add_existing_wallet).capitalizeWords(),
                onClick = onAddExistingWalletClick,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Progress 0 draws a 4dp-wide dot in the neutral border color. Progress 1 draws a 28dp-wide bar in
 * the regular text color. Progress 0.5 gives a width of 16dp and colors halfway between the two.
 */
@Composable
private fun Indicator(offsetForPage: Float) {
    val width = lerpDp(start = 4.dp, end = 28.dp, fraction = offsetForPage)
    // The corner radius moves from Corner.l to Corner.circle with the same progress value as the
    // width.
    val radius = lerpDp(start = Corner.l, end = Corner.circle, fraction = offsetForPage)
    val color = lerpColor(
        start = DalledorTheme.colors.neutralBorders,
        end = DalledorTheme.colors.onSurfaceRegular,
        fraction = offsetForPage
    )
    Box(
        modifier = Modifier
            .width(width)
            .height(4.dp)
            .clip(RoundedCornerShape(radius))
            .background(color = color)
    )
}

/**
 * The clamp stops negative or overshooting progress from extrapolating. For example, fraction -0.3
 * returns start, and 0.5 between 4dp and 28dp returns 16dp.
 */
private fun lerpDp(start: Dp, end: Dp, fraction: Float): Dp {
    return start + (end - start) * fraction.coerceIn(0f, 1f)
}

// Interpolates each channel (including alpha) linearly.
private fun lerpColor(start: Color, end: Color, fraction: Float): Color {
    // The same clamp as lerpDp applies. The channel values are blended as read, without first
    // converting start and end to a common color space.
    val t = fraction.coerceIn(0f, 1f)
    return Color(
        red = (end.red - start.red) * t + start.red,
        green = (end.green - start.green) * t + start.green,
        blue = (end.blue - start.blue) * t + start.blue,
        alpha = (end.alpha - start.alpha) * t + start.alpha
    )
}

/**
 * The preview wraps the screen in DalledorTheme because the screen reads DalledorTheme colors and
 * typography.
 */
@Composable
@ScreenContentPreview
private fun SolanaOnboardingScreenContentPreview() {
    DalledorTheme {
        SolanaOnboardingScreen(
            onAddExistingWalletClick = {},
            onBackClick = {},
            onCreateWalletClick = {}
        )
    }
}
