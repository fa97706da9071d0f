/*
 * Shows the scoring step of the rewards onboarding: a close icon, a 64dp badge, the title and
 * subtitle from state.scoringDetails, and the perks list. Two callbacks handed to
 * AnimatedPerksList drive the screen. One sets currentStep, which the badge shows as a sliding
 * number over a spinning ring. The other sets onCountDownTimerEnd, which crossfades that ring into
 * a green checkmark over 500 ms and, one second later, sends OnboardingCompleted through action.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingAction
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.compose.DalledorCircularSpinner

import kotlinx.coroutines.delay

/**
 * In milliseconds; both badge layers use it, so the spinner fade-out and the checkmark fade-in
 * start and finish together.
 */
private const val TIMER_AND_CIRCLE_FADE_DURATION = 500

@Composable
fun ScoringContent(
    modifier: Modifier,
    state: RewardsProgramOnboardingUIState,
    action: (RewardsProgramOnboardingAction) -> Unit,
) {
    // Starts at 1 and takes whatever value the perks list passes back; the badge renders it as
    // text.
    var currentStep by remember { mutableIntStateOf(1) }
    // Only the perks list callback sets this, and nothing here resets it to false, so the badge
    // stays on the checkmark once shown.
    var onCountDownTimerEnd by remember { mutableStateOf(false) }

    // The effect joins composition only once the flag is true, and being keyed on Unit it is not
    // restarted on later recompositions, so OnboardingCompleted is sent at most once; leaving the
    // screen within the second cancels it.
    if (onCountDownTimerEnd) {
        LaunchedEffect(Unit) {
            delay(1000)
            action(RewardsProgramOnboardingAction.OnboardingCompleted)
        }
    }

    Column(
        modifier = modifier.padding(Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(24.dp)
                .safeClick {
                    action(RewardsProgramOnboardingAction.BackClick)
                },
            tint = DalledorTheme.colors.onSurfaceRegular,
        )

        // Both layers share this box and overlap exactly; the checkmark is drawn last, so it sits
        // on top and only alpha decides which one is visible.
        Box(
            modifier = Modifier
                .padding(top = Gap.l)
                .size(64.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            SpinnerWithCountDownNumbers(currentStep, onCountDownTimerEnd)
            GreenCircleWithCheckmark(onCountDownTimerEnd)
        }

        Text(
            text = state.scoringDetails.title,
            modifier = Modifier.padding(top = Gap.xxl),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h1,
        )

        Text(
            text = state.scoringDetails.subtitle,
            modifier = Modifier,
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.smallRegular,
        )

        AnimatedPerksList(
            Modifier
                .fillMaxSize()
                .padding(top = Gap.xxl),
            state.scoringDetails.perks,
            { currentStep = it },
            { onCountDownTimerEnd = true },
        )
    }
}

@Composable
private fun SpinnerWithCountDownNumbers(
    currentStep: Int,
    onCountDownTimerEnd: Boolean,
) {
    // Goes from 1 to 0 when the flag flips, hiding the ring and number while the checkmark
    // appears.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (onCountDownTimerEnd) 0f else 1f,
        animationSpec = tween(TIMER_AND_CIRCLE_FADE_DURATION),
    )

    Box(
        modifier = Modifier
            .size(64.dp)
            .clipToBounds()
            .alpha(animatedAlpha),
        contentAlignment = Alignment.Center,
    ) {
        // Adds 8 every 20 ms, about 400 degrees per second. The loop keeps running after the
        // fade-out and only stops when this composable leaves composition.
        var sweepAngle by remember { mutableStateOf(0f) }
        LaunchedEffect(Unit) {
            while (true) {
                sweepAngle += 8f // Adjust speed as needed
                delay(20)
            }
        }
        // Each new currentStep value slides in from below while the old number slides up and
        // fades. Because SizeTransform does not clip, the outer clipToBounds is what hides text
        // outside the 64dp box.
        AnimatedContent(
            targetState = currentStep,
            modifier = Modifier
                .align(Alignment.Center),
            transitionSpec = {
                addAnimation() using SizeTransform(clip = false)
            },
        ) { targetState ->
            Text(
                text = targetState.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.h3,
            )
        }
        DalledorCircularSpinner(
            Modifier.size(56.dp),
            sweepAngle = sweepAngle,
        )
    }
}

@Composable
private fun GreenCircleWithCheckmark(onCountDownTimerEnd: Boolean) {
    // The mirror of the spinner's alpha: it goes from 0 to 1 on the same flag, so the green circle
    // stays invisible until the countdown ends.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (onCountDownTimerEnd) 1f else 0f,
        animationSpec = tween(TIMER_AND_CIRCLE_FADE_DURATION),
    )

    Box(
        modifier = Modifier
            .alpha(animatedAlpha)
            .size(64.dp)
            .background(DalledorTheme.colors.positiveRegular, RoundedCornerShape(Corner.circle)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            tint = DalledorTheme.colors.alwaysWhite,
        )
    }
}

/**
 * With the default 600 ms, the incoming number starts one full height below, at offset = height,
 * and rises to 0. The outgoing number moves to -height while fading. The opt-in covers the
 * experimental `with` infix.
 */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
private fun addAnimation(duration: Int = 600) =
    slideInVertically(animationSpec = tween(duration)) { height -> height } with
            slideOutVertically(animationSpec = tween(duration)) { height -> -height } +
            fadeOut(animationSpec = tween(duration))
