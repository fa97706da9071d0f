/*
 * Lays out a vertically scrolling column that shows a title, a copyable design-file link, and one
 * example of each button style in a fixed order, spaced by Gap.gap and centered horizontally. The
 * five demo composables are called without arguments, so each one decides its own contents. The
 * gradient button is built inline with a click that does nothing.
 */
package io.dalledor.android.core.compose.base.components.demo.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.gradient.DalledorGradientButton
import io.dalledor.android.core.compose.base.modifier.safeClick

/**
 * Represents showcase screen with button components.
 *
 * The purpose of this component is to check that there are no problems with the application of components,
 * as well as check how they appear on different devices.
 * */
@Composable
fun ButtonComponentsScreen(
    modifier: Modifier = Modifier,
) {
    // verticalScroll is chained onto the caller's modifier, so content taller than the space given
    // scrolls instead of being clipped.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Gap.gap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A composition local can only be read from a composable scope, so the manager is fetched
        // here and captured by the click lambda below.
        val clipboardManager = LocalClipboardManager.current

        Text(
            text = "Dalledor Buttons",
            modifier = Modifier
                .padding(Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleRegular,
        )

        // Clicking the link copies it to the clipboard
        val figmaLink = "https://www.figma.com/file/EXAMPLEFILEID/Components-example?node-id=1-1"
        Text(
            text = "Figma: $figmaLink",
            modifier = Modifier
                .padding(Gap.gap)
                .safeClick {
                    // setText takes an AnnotatedString, so the plain string is wrapped. Only the
                    // link itself is copied, without the label prefix shown in the text.
                    clipboardManager.setText(AnnotatedString(figmaLink))
                },
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.caption,
        )

        DalledorPrimaryButtonDemo()

        DalledorSecondaryButtonDemo()

        DalledorOutlineButtonDemo()

        DalledorTextButtonDemo()

        DalledorInvertedButtonDemo()

        // The empty onClick means pressing this button has no effect; it is shown only for its
        // look, with a two-color gradient and text that stays white.
        DalledorGradientButton(
            text = "Dalledor Gradient Button",
            textColor = DalledorTheme.colors.alwaysWhite,
            gradientColors = listOf(Color(0xFF3232DC), Color(0xFFFF7583)),
            onClick = { },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
