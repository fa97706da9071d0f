/*
 * Renders a fixed gallery of outline buttons so each visual state can be checked side by side. It
 * calls the regular and small outline button composables with the same five cases each: plain,
 * disabled, leading icon, trailing icon, and disabled with trailing icon. It then adds four
 * buttons with empty text and one icon: regular and small, each enabled and then disabled. Every
 * click handler is an empty lambda and every button fills the available width, so nothing here
 * holds state or reacts to taps.
 */
package io.dalledor.android.core.compose.base.components.demo.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.R
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.outline.DalledorOutlineButton
import io.dalledor.android.core.compose.base.components.buttons.outline.DalledorOutlineSmallButton

/**
 * Emits its buttons directly with no layout of its own, so the caller's parent decides placement:
 * a Column stacks them, while a Box would draw all fourteen on top of each other.
 */
@Composable
fun DalledorOutlineButtonDemo() {
    // The regular size cycles through enabled, disabled, leading icon and trailing icon, all
    // sharing one test drawable.
    DalledorOutlineButton(
        text = "Outline Button",
        onClick = {},
        modifier = Modifier.fillMaxWidth()
    )
    DalledorOutlineButton(
        text = "Outline Disabled Button",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false
    )
    DalledorOutlineButton(
        text = "Icon + Text",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
        isIconLeading = true,
        isEnabled = true
    )
    DalledorOutlineButton(
        text = "Text + Icon",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
        isIconLeading = false,
        isEnabled = true
    )
    // Named arguments let isEnabled come before icon here without changing the result.
    DalledorOutlineButton(
        text = "Text + Icon Disabled",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
        isIconLeading = false,
    )

    // Repeats the same five cases with the small variant, so each state can be compared across
    // sizes.
    DalledorOutlineSmallButton(
        text = "Outline Button",
        onClick = {},
        modifier = Modifier.fillMaxWidth()
    )
    DalledorOutlineSmallButton(
        text = "Outline Disabled Button",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false
    )
    DalledorOutlineSmallButton(
        text = "Icon + Text",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
        isIconLeading = true,
        isEnabled = true
    )
    DalledorOutlineSmallButton(
        text = "Text + Icon",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
        isIconLeading = false,
        isEnabled = true
    )
    DalledorOutlineSmallButton(
        text = "Text + Icon Disabled",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
        isIconLeading = false,
    )

    // Empty text with an icon, and no isIconLeading given, so the composable's default placement
    // applies.
    DalledorOutlineButton(
        text = "",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
    )
    DalledorOutlineButton(
        text = "",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
    )
    // The small variant of the same pair: icon only, enabled and then disabled.
    DalledorOutlineSmallButton(
        text = "",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
    )
    DalledorOutlineSmallButton(
        text = "",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        isEnabled = false,
        icon = IconHolder.DrawableResIcon(
            R.drawable.ic_test
        ),
    )
}
