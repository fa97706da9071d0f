/*
 * Keeps one shared composable lambda that draws TokenPositionLoadingItem at full width.
 * wrapContentHeight lets its height follow its content.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * As a var in an object, lambda_1 is the same instance for every reader unless something reassigns
 * it.
 */
object `ComposableSingletons$TokenPositionLoadingItemKt` {
    internal var lambda_1: @Composable () -> Unit = {
        TokenPositionLoadingItem(Modifier.fillMaxWidth().wrapContentHeight())
    }
}
