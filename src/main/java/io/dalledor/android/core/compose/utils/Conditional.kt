package io.dalledor.android.core.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Applies [modifier] to this chain only when [condition] holds; otherwise the chain is unchanged.
 * The block may read composition locals (theme colours, densities).
 */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this
