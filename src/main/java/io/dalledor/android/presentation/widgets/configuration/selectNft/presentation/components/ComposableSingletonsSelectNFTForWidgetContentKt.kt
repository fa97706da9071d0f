/*
 * Holds one shared composable lambda that draws a 100 dp tall Spacer as a lazy grid item.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is built once, when the object is initialized, and every use shares that same
 * instance; being internal, it is visible only within its module.
 */
object ComposableSingletonsSelectNFTForWidgetContentKt {
    // Bottom spacer item of the NFT grid
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
}
