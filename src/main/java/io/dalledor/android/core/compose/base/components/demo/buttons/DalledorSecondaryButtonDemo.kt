/*
 * Shows the secondary button and its small variant in a fixed run of states: plain, disabled,
 * loading, icon before or after the text, and icon with empty text. Every call passes an empty
 * click handler, so tapping does nothing. Each state is written out by hand rather than built from
 * data.
 */
package io.dalledor.android.core.compose.base.components.demo.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.R
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondarySmallButton

/**
 * The function emits its buttons straight into the caller's layout with no container of its own,
 * so spacing and direction come from whatever calls it, such as a column.
 */
@Composable
fun DalledorSecondaryButtonDemo() {
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Secondary Button",
        onClick = {}
    )
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Secondary Disabled Button",
        onClick = {},
        isEnabled = false
    )
    // This is the only loading case. It stays enabled and also sets isLoaderShouldReplaceText, so
    // it shows the loading look with that flag on.
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Secondary Loading",
        onClick = {},
        isEnabled = true,
        isLoading = true,
        isLoaderShouldReplaceText = true
    )
    // isIconLeading chooses the icon's side. This call and the next use the same icon with true
    // and then false, so the two orders can be compared.
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Icon + Text",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isIconLeading = true,
        isEnabled = true
    )
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Text + Icon",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = true
    )
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Text + Icon Disabled",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = false
    )

    // The small variant repeats the cases above except loading, which is never shown for it here.
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Secondary Button",
        onClick = {}
    )
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Secondary Disabled Button",
        onClick = {},
        isEnabled = false
    )
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Icon + Text",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isIconLeading = true,
        isEnabled = true
    )
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Text + Icon",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = true
    )
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Text + Icon Disabled",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isIconLeading = false,
        isEnabled = false
    )

    // From here on the text is empty while an icon is set, covering the icon-only look for both
    // sizes, enabled and disabled.
    DalledorSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = "",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
    )
    // Unlike every other call, this one gets a fixed width of 48 dp instead of full width, showing
    // the disabled icon-only button at a narrow size.
    DalledorSecondaryButton(
        modifier = Modifier.width(48.dp),
        text = "",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isEnabled = false
    )
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
    )
    DalledorSecondarySmallButton(
        modifier = Modifier.fillMaxWidth(),
        text = "",
        onClick = {},
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_test),
        isEnabled = false
    )
}
