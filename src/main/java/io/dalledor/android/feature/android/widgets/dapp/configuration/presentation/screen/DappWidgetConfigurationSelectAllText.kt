package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.android.widgets.R

/**
 * Label for the select-all control; it takes no parameters, so text, colour and typography always
 * come from the string resource and the current DalledorTheme.
 */
@Composable
internal fun DappWidgetConfigurationSelectAllText() {
    Text(
        text = stringResource(R.string.select_all),
        modifier = Modifier.padding(horizontal = Gap.s),
        color = DalledorTheme.colors.onSurfaceRegular,
        style = DalledorTheme.typography.bodyRegular
    )
}
