/*
 * Shows a celebration screen after wallet creation, with confetti, a card of created accounts and
 * an optional referral panel. The animations run as a chain driven by three remembered flags in
 * SuccessfulConfettiItem. The first composition makes the wallet card visible, and WalletsBox
 * scales and fades it in. When that enter transition settles, WalletsBox calls back to set the
 * finished flag, which shows the confetti and, after a short delay, slides in the referral panel.
 * The card lists up to three accounts through AccountShortItem, and boxBackground gives both
 * panels the same framed surface.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.animatePlacement
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.models.SuccessfulUIItem
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.compose.LottieConfettiItem
import io.dalledor.android.ui.components.compose.DalledorPremiumPerksComponent
import io.dalledor.android.ui.components.items.AccountShortUIItem

import kotlinx.coroutines.delay

private const val LOTTIE_ITERATIONS = 3
/**
 * Caps the account rows in the wallet card; any accounts past this count collapse into one summary
 * row.
 */
private const val MAX_ACCOUNTS = 3
/**
 * Used both for the card's scale and fade enter and for its placement animation, so the card grows
 * and moves in step.
 */
private const val ANIMATION_DURATION = 1000
private const val REFERRAL_ITEM_ANIM_DURATION = 1000
/**
 * Milliseconds between the wallet card settling and the referral panel starting to enter, so the
 * two animations run one after the other.
 */
private const val DELAY_BEFORE_REFERRAL_ANIM = 400L
/**
 * Shared by the border and the background in boxBackground so both follow the same rounded
 * outline.
 */
private val boxShape = RoundedCornerShape(Corner.l)

@Composable
internal fun SuccessfulConfettiItem(
    modifier: Modifier,
    successfulUIItem: SuccessfulUIItem,
) {
    // The three flags flip from false to true in order: column visible, then wallet box finished,
    // then referral item animated.
    var animateReferralItem by remember { mutableStateOf(false) }
    var isColumnVisible by remember { mutableStateOf(false) }
    var isWalletBoxAnimationFinished by remember { mutableStateOf(false) }

    // Keyed on the finished flag, so the effect restarts when the flag turns true, waits the delay
    // and then releases the referral panel. If the composable leaves the composition during the
    // delay, the coroutine is cancelled and the panel never animates.
    LaunchedEffect(isWalletBoxAnimationFinished) {
        if (isWalletBoxAnimationFinished) {
            delay(DELAY_BEFORE_REFERRAL_ANIM)
            animateReferralItem = true
        }
    }

    // Set after the first composition, not as the initial value, so AnimatedVisibility sees false
    // change to true and plays its enter animation instead of appearing at once.
    LaunchedEffect(Unit) {
        isColumnVisible = true
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Confetti is only composed once the wallet card's enter transition has settled, so it
        // starts playing at that point rather than on first frame.
        if (isWalletBoxAnimationFinished) {
            LottieConfettiItem(
                modifier =
                    Modifier
                        .padding(end = Gap.s, top = 30.dp)
                        .size(164.dp)
                        .align(Alignment.TopEnd),
            )
            LottieConfettiItem(
                modifier =
                    Modifier
                        .size(142.dp)
                        .align(Alignment.CenterStart)
                        .offset(y = -100.dp),
            )

            LottieConfettiItem(
                modifier =
                    Modifier
                        .size(152.dp)
                        .align(Alignment.BottomEnd)
                        .offset(y = -125.dp),
            )
        }

        Column(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .padding(vertical = Gap.xl),
            verticalArrangement = Arrangement.spacedBy(Gap.xs, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WalletsBox(
                isColumnVisible = isColumnVisible,
                onWalletBoxAnimationFinished = { isWalletBoxAnimationFinished = true },
                item = successfulUIItem,
                modifier =
                    Modifier
                        .animatePlacement(animationSpec = tween(ANIMATION_DURATION))
                        .fillMaxWidth(),
            )
            AnimatedVisibility(
                visible = animateReferralItem && successfulUIItem.referralUIItem != null,
                enter =
                    slideInVertically(
                        animationSpec = tween(REFERRAL_ITEM_ANIM_DURATION),
                        initialOffsetY = {
                            it
                        },
                    ) + fadeIn(animationSpec = tween(REFERRAL_ITEM_ANIM_DURATION)),
            ) {
                val referralUIItem = successfulUIItem.referralUIItem
                if (referralUIItem != null) {
                    DalledorPremiumPerksComponent(
                        modifier =
                            Modifier
                                .padding(horizontal = Gap.gap)
                                .weight(1f)
                                .boxBackground(),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SuccessfulConfettiItemPreview() {
    DalledorTheme {
        ComposableSingletonsSuccessfullItemKt.lambda_1()
    }
}

@Composable
private fun WalletsBox(
    isColumnVisible: Boolean,
    onWalletBoxAnimationFinished: () -> Unit,
    item: SuccessfulUIItem,
    modifier: Modifier,
) {
    // Only enter is driven in practice here, since isColumnVisible never returns to false; the
    // exit would slide the card down by its own height.
    AnimatedVisibility(
        visible = isColumnVisible,
        modifier = modifier,
        enter =
            scaleIn(
                animationSpec = tween(ANIMATION_DURATION),
                initialScale = 0.6f,
            ) + fadeIn(animationSpec = tween(ANIMATION_DURATION)),
        exit = slideOutVertically { it },
        label = "column_animation",
    ) {
        // Reports once the enter transition has settled in the visible state.
        LaunchedEffect(transition.currentState, transition.targetState) {
            // The effect re-runs on every change of either state, and it fires only when both
            // equal Visible, meaning the enter has finished and is not reversing. A repeat call
            // just sets the same flag to true again.
            val isFinished =
                transition.currentState == EnterExitState.Visible &&
                    transition.targetState == EnterExitState.Visible
            if (isFinished) {
                onWalletBoxAnimationFinished()
            }
        }
        Column(
            modifier =
                Modifier
                    .padding(horizontal = Gap.gap)
                    .fillMaxWidth()
                    .boxBackground(),
            verticalArrangement = Arrangement.spacedBy(Gap.xs, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                style = DalledorTheme.typography.h3,
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Center,
            )
            // Shows at most the first three accounts, in list order; an empty list leaves only the
            // title.
            item.accounts.take(MAX_ACCOUNTS).forEach {
                AccountShortItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = it,
                )
            }

            // Only when there are more accounts than shown. With 5 accounts, 3 rows appear and
            // countExtra is 2, which picks the plural string; with 4 accounts countExtra is 1 and
            // picks the singular; with 3 there is no summary row.
            if (item.accounts.size > MAX_ACCOUNTS) {
                val countExtra = item.accounts.size - MAX_ACCOUNTS

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Gap.xs, Alignment.Start),
                    modifier =
                        Modifier.fillMaxWidth()
                            .background(
                                color = DalledorTheme.colors.neutralBackground,
                                shape = RoundedCornerShape(Corner.xs),
                            ).padding(Gap.xs),
                ) {
                    DalledorSimpleIcon(
                        modifier =
                            Modifier
                                .padding(1.dp)
                                .size(32.dp),
                        icon = IconHolder.DrawableResIcon(R.drawable.ic_wallet),
                    )
                    Text(
                        text =
                            stringResource(
                                id =
                                    if (countExtra > 1) {
                                        R.string.createWallet_success_walletsMore
                                    } else {
                                        R.string.createWallet_success_walletMore
                                    },
                                countExtra,
                            ),
                        color = DalledorTheme.colors.onSurfaceRegular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DalledorTheme.typography.smallRegular,
                    )
                }
            }
        }
    }
}

/**
 * One account row: avatar and single-line name on the neutral rounded background, the same style
 * as the summary row in WalletsBox.
 */
@Composable
fun AccountShortItem(
    modifier: Modifier,
    item: AccountShortUIItem,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Gap.xs, Alignment.Start),
        modifier =
            modifier
                .background(
                    color = DalledorTheme.colors.neutralBackground,
                    shape = RoundedCornerShape(Corner.xs),
                ).padding(Gap.xs),
    ) {
        AccountAvatar(
            avatarUI = requireNotNull(item.dtoUi),
            modifier = Modifier.size(32.dp),
        )
        // Long names are cut to one line with an ellipsis so every row keeps the same height.
        Text(
            text = item.name,
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular,
        )
    }
}

/**
 * Order matters: the border wraps the background, so the outline is drawn over the filled surface.
 * Padding comes last, so children are inset inside both rather than the frame being inset.
 */
@Composable
private fun Modifier.boxBackground(): Modifier =
    this
        .border(
            width = 1.dp,
            color = DalledorTheme.colors.neutralBackground,
            shape = boxShape,
        ).background(color = DalledorTheme.colors.surface, shape = boxShape)
        .padding(horizontal = Gap.gap, vertical = Gap.s)
