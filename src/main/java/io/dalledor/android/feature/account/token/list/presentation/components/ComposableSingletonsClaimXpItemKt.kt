/*
 * Keeps one shared composable lambda that draws ClaimXpItem at full width with an empty callback,
 * so any call to it has no effect.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

object `ComposableSingletons$ClaimXpItemKt` {
    internal var lambda_1: @Composable () -> Unit = {
        ClaimXpItem(Modifier.fillMaxWidth()) {}
    }
}
