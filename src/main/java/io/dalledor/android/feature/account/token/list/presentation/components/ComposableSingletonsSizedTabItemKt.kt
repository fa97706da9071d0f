/*
 * Keeps one shared composable lambda that draws SizedTabItem labelled "Defi" at full width, with
 * true as its flag.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import io.dalledor.android.core.compose.base.Corner

object `ComposableSingletons$SizedTabItemKt` {
    /**
     * Only the start corners are rounded by Corner.s. The end corners keep RoundedCornerShape's
     * zero default, so that side stays square.
     */
    internal var lambda_1: @Composable () -> Unit = {
        SizedTabItem(
            Modifier.fillMaxWidth(),
            "Defi",
            true,
            RoundedCornerShape(topStart = Corner.s, bottomStart = Corner.s)
        )
    }
}
