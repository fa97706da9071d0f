/*
 * Plays the confetti.json Lottie asset at 0.9 speed, looping forever unless a finite iteration
 * count is passed. The remembered composition feeds an animated progress state, which
 * LottieAnimation reads through a lambda.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun LottieConfettiItem(modifier: Modifier = Modifier, iterations: Int = LottieConstants.IterateForever) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("confetti.json"))
    // A speed of 0.9f runs slightly slower than the authored rate; passing iterations = 1 plays
    // the confetti once.
    val progress by animateLottieCompositionAsState(composition = composition, speed = 0.9f, iterations = iterations)
    // Passing progress as a lambda defers reading the state to drawing instead of recomposing
    // every frame.
    LottieAnimation(composition = composition, progress = { progress }, modifier = modifier)
}

@ComponentPreview
@Composable
private fun LottieConfettiItemPreview() {
    DalledorTheme {
        LottieConfettiItem()
    }
}
