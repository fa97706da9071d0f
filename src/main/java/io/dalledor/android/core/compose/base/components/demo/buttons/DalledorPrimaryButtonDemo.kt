/*
 * Shows a fixed set of regular and small primary buttons, each with a different mix of enabled,
 * loading, icon-position and empty-text settings, so they can be compared side by side. Every
 * button fills the available width and has a click handler that does nothing.
 */
package io.dalledor.android.core.compose.base.components.demo.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.R
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimarySmallButton

/**
 * Emits its buttons one after another with no layout of its own, so the caller's parent layout
 * (such as a Column) decides how they are arranged.
 */
@Composable
fun DalledorPrimaryButtonDemo() {
    // The baseline button sets only text, click and modifier; every other setting keeps its
    // default.
    DalledorPrimaryButton(
        text = "Primary Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
    )

    // This call and the next differ only in isLoaderShouldReplaceText, so the two loading styles
    // appear next to each other.
    DalledorPrimaryButton(
        text = "Primary with Loading",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = true,
        isLoading = true,
    )

    DalledorPrimaryButton(
        text = "Primary Loading",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = true,
        isLoading = true,
        isLoaderShouldReplaceText = true,
    )

    // Disabled state without an icon. It mirrors the small disabled button further down.
    DalledorPrimaryButton(
        text = "Primary Disabled Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
    )

    // The next three calls differ only in isIconLeading and isEnabled, so icon placement and the
    // disabled icon style can each be checked on their own.
    DalledorPrimaryButton(
        text = "Icon + Text",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isIconLeading = true,
        isEnabled = true,
    )

    DalledorPrimaryButton(
        text = "Text + Icon",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = true,
    )

    DalledorPrimaryButton(
        text = "Text + Icon Disabled",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = false,
    )

    // The small-button variants repeat the regular cases above, except the loading ones, so the
    // two sizes can be compared row by row.
    DalledorPrimarySmallButton(
        text = "Primary Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
    )

    DalledorPrimarySmallButton(
        text = "Primary Disabled Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
    )

    DalledorPrimarySmallButton(
        text = "Icon + Text",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isIconLeading = true,
        isEnabled = true,
    )

    DalledorPrimarySmallButton(
        text = "Text + Icon",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = true,
    )

    DalledorPrimarySmallButton(
        text = "Text + Icon Disabled",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = false,
    )

    // Empty text paired with an icon, first enabled and then disabled, for both sizes through the
    // end of the function.
    DalledorPrimaryButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
    )

    DalledorPrimaryButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isEnabled = false,
    )

    // Same empty-text-with-icon case as above, using the small size.
    DalledorPrimarySmallButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
    )

    DalledorPrimarySmallButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(R.drawable.ic_test),
        isEnabled = false,
    )
}
