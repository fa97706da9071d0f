/*
 * Shows a static gallery of the inverted button styles in one vertical column. The regular and
 * small sizes each appear enabled and disabled, with a leading or trailing icon, and with an icon
 * plus empty text. Every button gets an empty onClick lambda and full width, so the screen only
 * displays states and pressing a button does nothing. The column paints the theme's primaryRegular
 * color behind all buttons, which is the backdrop the inverted styling is shown against.
 */
package io.dalledor.android.core.compose.base.components.demo.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.inverted.DalledorInvertedButton
import io.dalledor.android.core.compose.base.components.buttons.inverted.DalledorInvertedSmallButton

/**
 * Takes no parameters and holds no state, so any composable host or preview can call it, and every
 * recomposition draws the same list.
 */
@Composable
fun DalledorInvertedButtonDemo() {
    // Background comes before padding, so the colored area includes the Gap.gap inset around the
    // buttons; swapping the order would leave that inset uncolored. Arrangement.spacedBy puts the
    // same Gap.gap between each pair of buttons.
    Column(
        modifier = Modifier
            .background(DalledorTheme.colors.primaryRegular)
            .padding(Gap.gap),
        verticalArrangement = Arrangement.spacedBy(Gap.gap),
        horizontalAlignment = Alignment.Start
    ) {
        // Baseline case passes only text, onClick and modifier, so every other parameter keeps the
        // default declared by DalledorInvertedButton.
        DalledorInvertedButton(
            text = "Inverted Button",
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
        // Differs from the previous button only by isEnabled = false, giving a direct comparison
        // of the disabled look.
        DalledorInvertedButton(
            text = "Inverted Disabled Button",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            isEnabled = false
        )
        // Uses the same drawable as the trailing case below, so only the icon's position changes
        // between the two.
        DalledorInvertedButton(
            text = "Icon + Text",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isIconLeading = true,
            isEnabled = true
        )
        // Trailing-icon counterpart of the preceding button, with isEnabled passed explicitly as
        // true.
        DalledorInvertedButton(
            text = "Text + Icon",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isIconLeading = false,
            isEnabled = true
        )
        // Pairs the trailing icon with isEnabled = false, showing the disabled state together with
        // an icon.
        DalledorInvertedButton(
            text = "Text + Icon Disabled",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isIconLeading = false,
            isEnabled = false
        )
        // SMALL SIZE
        DalledorInvertedSmallButton(
            text = "Inverted Button",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
        // The small-size rows repeat the five regular cases in the same order, so each small
        // button lines up with its regular twin above.
        DalledorInvertedSmallButton(
            text = "Inverted Disabled Button",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            isEnabled = false
        )
        // Leading icon at small size, matching the regular "Icon + Text" case.
        DalledorInvertedSmallButton(
            text = "Icon + Text",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isIconLeading = true,
            isEnabled = true
        )
        // Trailing icon at small size, enabled.
        DalledorInvertedSmallButton(
            text = "Text + Icon",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isIconLeading = false,
            isEnabled = true
        )
        // Trailing icon at small size, disabled; last of the small text-and-icon cases.
        DalledorInvertedSmallButton(
            text = "Text + Icon Disabled",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isIconLeading = false,
            isEnabled = false
        )

        // ICON ONLY

        DalledorInvertedButton(
            text = "",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        )
        // Icon with empty text, disabled; mirrors the enabled regular button just above.
        DalledorInvertedButton(
            text = "",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isEnabled = false
        )
        // SMALL SIZE
        DalledorInvertedSmallButton(
            text = "",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        )
        // Last entry: the small-size counterpart of the disabled icon-with-empty-text button.
        DalledorInvertedSmallButton(
            text = "",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
            isEnabled = false
        )
    }
}
