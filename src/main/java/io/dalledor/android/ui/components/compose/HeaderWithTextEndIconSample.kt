package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.HeaderUIItem

/**
 * Same header as HeaderWithoutIconSample but with actionIconRes set, showing the icon variant;
 * its click handler is still a no-op.
 */
internal val HeaderWithTextEndIconSample: @Composable () -> Unit = {
    HeaderWithIconItem(
        modifier = Modifier.fillMaxWidth(),
        headerUIItem = HeaderUIItem(
            title = R.string.popular,
            textEndIcon = R.drawable.ic_check
        ),
        onClick = { }
    )
}
