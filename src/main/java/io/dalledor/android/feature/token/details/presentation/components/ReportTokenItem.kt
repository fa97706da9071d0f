/*
 * Shows a text button with a report icon which, when tapped, sends
 * TokenDetailsAction.ReportAssetButtonClick to the caller's action handler; a themed preview
 * renders it alone.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction

@Composable
internal fun ReportTokenItem(
    modifier: Modifier,
    onAction: (TokenDetailsAction) -> Unit,
) {
    DalledorTextButton(
        text = stringResource(id = R.string.report_asset),
        icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_report_asset),
        onClick = remember(onAction) {
            { onAction(TokenDetailsAction.ReportAssetButtonClick) }
        },
        modifier = modifier,
    )
}

@ComponentPreview
@Composable
private fun ReportTokenItemPreview() {
    DalledorTheme {
        // The bare Modifier adds no layout changes, and the empty handler makes taps do nothing in
        // the preview.
        ReportTokenItem(modifier = Modifier, onAction = {})
    }
}
