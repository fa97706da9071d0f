/*
 * Keeps one composable lambda in an object field that draws EmptyPlaceholderItem filling all
 * available space, with the no-custom-network title and icon, no subtitle, and an add-first
 * action.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem

internal object `ComposableSingletons$EmptyPlacehoderItemKt` {
    /**
     * The trailing action handler is empty, so pressing the action does nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {
        EmptyPlaceholderItem(
            Modifier.fillMaxSize(),
            null,
            EmptyPlaceholderUIItem(
                title = R.string.no_custom_network_yet,
                icon = R.drawable.ic_not_found_question,
                subtitle = null,
                actionTitle = R.string.add_first
            )
        ) { }
    }
}
