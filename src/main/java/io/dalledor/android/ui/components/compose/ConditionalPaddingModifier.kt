/*
 * Supplies a composable modifier transform that adds a fixed Gap.xxs top padding to the modifier
 * it receives.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap

private object ConditionalPaddingModifier : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The padding is appended after the incoming modifier chain.
        return modifier.padding(top = Gap.xxs)
    }
}
