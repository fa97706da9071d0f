/*
 * Shows the testnet setting notice as a centered caption in the theme's tertiary neutral color. It
 * spans the full width and leaves a gap below.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.chains.common.R

@Composable
fun TestnetsNotice(modifier: Modifier) {
    // fillMaxWidth comes before padding, so the bottom gap is added inside the full-width bounds.
    // TextAlign.Center then centers the text across that whole width.
    Text(
        text = stringResource(R.string.testnet_setting_notice),
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Gap.gap),
        color = DalledorTheme.colors.neutralTertiery,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.caption
    )
}

/**
 * Preview wraps the notice in DalledorTheme because its color and typography read from the theme.
 */
@ComponentPreview
@Composable
private fun TestnetsNoticePreview() {
    DalledorTheme {
        TestnetsNotice(modifier = Modifier)
    }
}
