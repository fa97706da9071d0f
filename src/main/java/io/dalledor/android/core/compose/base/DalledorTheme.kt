/*
 * Gives composables one entry point to the current colors and typography, each read from its
 * composition local.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object DalledorTheme {
    val colors: DalledorColors
        /**
         * ReadOnlyComposable fits because the getter only reads a local and emits nothing.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalDalledorColors.current

    val typography: DalledorTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalDalledorTypography.current
}
