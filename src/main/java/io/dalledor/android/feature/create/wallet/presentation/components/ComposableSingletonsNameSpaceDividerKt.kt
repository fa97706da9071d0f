/*
 * Wraps NamespaceDivider in a fixed, parameterless lambda that can fill any composable content
 * slot.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.runtime.Composable

@Suppress("PropertyName", "ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
object ComposableSingletonsNameSpaceDividerKt {
    internal val lambda_1: @Composable (() -> Unit) =
        {
            NamespaceDivider()
        }
}
