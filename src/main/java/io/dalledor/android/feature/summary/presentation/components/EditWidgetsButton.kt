/*
 * Renders the summary screen's edit-widgets entry point as a small secondary button in the theme's
 * neutral colours and forwards each click to the caller.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondarySmallButton
import io.dalledor.android.feature.summary.R

@Composable
fun EditWidgetsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The label comes from the feature's string resources, so it follows the device locale.
    DalledorSecondarySmallButton(
        text = stringResource(R.string.edit_widgets),
        modifier = modifier,
        onClick = { onClick() },
        containerColor = DalledorTheme.colors.neutralBackground,
        textColor = DalledorTheme.colors.neutralTertiery
    )
}
