package io.dalledor.android.feature.android.widgets.favoriteTokens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import io.dalledor.android.feature.android.widgets.common.Divider

/**
 * The list's divider and spacers (as in ComposableSingletonsFavoriteTokensWidgetContentKt):
 * 6 dp before the first item, 4 dp between items.
 */
@Composable
internal fun WidgetDivider() = Divider()

internal object WidgetItemSpacer {
    @Composable
    fun Start() = Spacer(modifier = GlanceModifier.height(6.dp))

    @Composable
    fun All() = Spacer(modifier = GlanceModifier.height(4.dp))
}
