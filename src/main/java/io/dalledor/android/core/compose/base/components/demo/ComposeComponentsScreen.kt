/*
 * Shows a two-page component showcase and swaps the whole body according to one remembered state
 * value, starting on MAIN. The MAIN page draws a single full-width button whose click sets the
 * state to BUTTON, and that change recomposes this function into ButtonComponentsScreen. Nothing
 * here sets the state back to MAIN.
 */
package io.dalledor.android.core.compose.base.components.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.demo.buttons.ButtonComponentsScreen

/**
 * Represents main Compose development components showcase screen.
 *
 * The purpose of this component is to check that there are no problems with the application of components,
 * as well as check how they appear on different devices.
 * */
@Composable
fun ComposeComponentsScreen(modifier: Modifier = Modifier) {
    // Plain remember keeps the page across recompositions but not across activity recreation, so
    // the screen returns to MAIN after, for example, a rotation.
    var content by remember { mutableStateOf(ComposeComponentsScreenContent.MAIN) }

    when (content) {
        ComposeComponentsScreenContent.MAIN -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button gets its own modifier rather than the caller's, so it fills the
                // column width with Gap.gap padding on every side.
                DalledorSecondaryButton(
                    text = "Dalledor Buttons",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Gap.gap),
                    onClick = { content = ComposeComponentsScreenContent.BUTTON },
                )
            }
        }

        // The caller's modifier is not passed to this branch; the button page always fills the
        // available size with horizontal Gap.gap padding.
        ComposeComponentsScreenContent.BUTTON -> {
            ButtonComponentsScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Gap.gap),
            )
        }
    }
}
