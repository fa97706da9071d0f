/*
 * Keeps one shared composable lambda that draws ReceiveCryptoBannerItem at full width, with
 * Gap.gap padding only at the left and right.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import io.dalledor.android.core.compose.base.Gap

object `ComposableSingletons$ReceiveCryptoBannerItemKt` {
    /**
     * The banner takes only a modifier here, with no data or callback.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReceiveCryptoBannerItem(Modifier.padding(horizontal = Gap.gap).fillMaxWidth())
    }
}
