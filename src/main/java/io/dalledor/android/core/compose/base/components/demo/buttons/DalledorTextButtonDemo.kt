/*
 * Renders a fixed catalogue of text button variants for visual checking: the standard and small
 * buttons, each shown enabled, disabled, with an icon before or after the title, and with an icon
 * and empty text. Every button gets an empty click handler and fills the available width, and
 * there is no state. The buttons are emitted one after another with no layout container of their
 * own, so the caller's parent layout decides how they are stacked.
 */
package io.dalledor.android.core.compose.base.components.demo.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.R
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextSmallButton

/**
 * Must be called inside a layout such as a Column; without one, all thirteen buttons are placed in
 * the same spot.
 */
@Composable
fun DalledorTextButtonDemo() {
    DalledorTextButton(
        text = "Primary Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
    )

    DalledorTextButton(
        text = "Text Disabled Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
    )

    // The icon and the boolean are passed by position after the named arguments, so they depend on
    // DalledorTextButton's parameter order; reordering that signature would shift or break these
    // calls.
    DalledorTextButton(
        text = "Icon + Text",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        true, // icon placed before the title
        isEnabled = true,
    )

    DalledorTextButton(
        text = "Text + Icon",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        false, // icon placed after the title
        isEnabled = true,
    )

    DalledorTextButton(
        text = "Text + Icon Disabled",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        false, // icon placed after the title
        isEnabled = false,
    )

    // The small variant repeats the same five cases as the standard button above, so the two sizes
    // can be compared.
    DalledorTextSmallButton(
        text = "Text Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth()
    )

    DalledorTextSmallButton(
        text = "Text Disabled Button",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false
    )

    DalledorTextSmallButton(
        text = "Icon + Text",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        true, // icon placed before the title
        isEnabled = true
    )

    DalledorTextSmallButton(
        text = "Text + Icon",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        false, // icon placed after the title
        isEnabled = true
    )

    DalledorTextSmallButton(
        text = "Text + Icon Disabled",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        false, // icon placed after the title
        isEnabled = false
    )

    // Empty text plus an icon covers the icon-only case; no placement flag is passed, so the
    // button's default is used.
    DalledorTextButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
    )

    DalledorTextButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        isEnabled = false,
    )

    // The same positional icon argument applies here, so it relies on DalledorTextSmallButton's
    // parameter order too.
    DalledorTextSmallButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test)
    )

    DalledorTextSmallButton(
        text = "",
        onClick = { },
        modifier = Modifier.fillMaxWidth(),
        IconHolder.DrawableResIcon(R.drawable.ic_test),
        isEnabled = false
    )
}
