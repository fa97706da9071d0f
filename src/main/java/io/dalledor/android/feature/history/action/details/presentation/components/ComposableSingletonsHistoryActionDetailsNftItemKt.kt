/*
 * Provides one stored composable lambda that renders HistoryActionDetailsNftItem at full width,
 * with its header visible and a fixed name and color resource.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.feature.history.action.details.R

internal object ComposableSingletonsHistoryActionDetailsNftItemKt {
    /**
     * Both url and subtitle are null, so the item receives no media address and no subtitle text,
     * only the image media type and the name.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HistoryActionDetailsNftItem(
            modifier = Modifier.fillMaxWidth(),
            headerVisible = true,
            headerText = R.string.received,
            url = null,
            mediaType = MediaType.Image,
            name = "yacht club",
            subtitle = null,
            subtitleColor = R.color.colorOnSurface,
        )
    }
}
