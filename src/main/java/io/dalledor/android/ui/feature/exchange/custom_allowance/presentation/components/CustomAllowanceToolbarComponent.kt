/*
 * Draws a one-row header with the custom allowance title on the left and a close icon on the
 * right, and calls the caller's action when the icon is tapped.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick

@Composable
fun CustomAllowanceToolbar(
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left after the fixed 24dp icon, which pushes
        // the icon to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.custom_allowance),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent,
        )
        Icon(
            modifier = Modifier
                .size(24.dp)
                .safeClick { action() },
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}
