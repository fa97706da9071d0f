/*
 * Holds one stored RowScope composable lambda with an empty body, so it draws nothing.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsDefaultTopAppBarKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {}
}
