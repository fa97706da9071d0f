/*
 * Draws a header at full width with only a title; every other HeaderUIItem field keeps its default
 * and the click does nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.HeaderUIItem

internal val HeaderWithoutIconSample: @Composable () -> Unit = {
    HeaderWithIconItem(
        modifier = Modifier.fillMaxWidth(),
        headerUIItem = HeaderUIItem(title = R.string.popular),
        onClick = {}
    )
}
