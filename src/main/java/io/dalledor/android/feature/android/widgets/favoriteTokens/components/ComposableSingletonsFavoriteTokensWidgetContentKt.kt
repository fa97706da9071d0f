/*
 * Each lambda is a val, so it is built once and the same instance is reused on every composition.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import io.dalledor.android.feature.android.widgets.common.Divider

// Shared composable lambdas used by the favorite tokens widget content
internal object ComposableSingletonsFavoriteTokensWidgetContentKt {

    internal val lambda_1: @Composable () -> Unit = {
        Divider()
    }

    /**
     * The LazyItemScope receiver lets this spacer serve as item content in a Glance lazy list,
     * adding a 6 dp vertical gap as its own item.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = GlanceModifier.height(6.dp))
    }

    internal val lambda_3: @Composable () -> Unit = {
        Divider()
    }

    /**
     * Works the same way as the 6 dp spacer, but is 4 dp tall.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = GlanceModifier.height(4.dp))
    }
}
