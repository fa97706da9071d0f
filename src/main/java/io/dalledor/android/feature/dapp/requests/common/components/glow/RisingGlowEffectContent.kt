package io.dalledor.android.feature.dapp.requests.common.components.glow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import kotlinx.coroutines.delay

@Composable
internal fun RisingGlowEffectContent() {
    // Set true after the delay below and passed to the glow call as its trigger.
    var visible by remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Fixed arguments apart from the boolean, which is the visible flag. The 600f and the color
        // are the values that differ from a resting state.
        RisingGlowEffect(
            Modifier.fillMaxSize(),
            600f,
            0f,
            visible,
            DalledorTheme.colors.primaryLight,
            0f,
        )

        // Keyed on Unit, so the 200 ms delay runs once per entry into composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            delay(200L)
            visible = true
        }
    }
}
