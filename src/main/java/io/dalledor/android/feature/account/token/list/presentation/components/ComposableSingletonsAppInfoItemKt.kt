/*
 * Keeps one shared composable lambda that draws a single AppInfoItem from fixed sample values. It
 * pads the item by Gap.gap on the left and right and stretches it to full width.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.account.token.list.presentation.models.AppInfoUIItem

object `ComposableSingletons$AppInfoItemKt` {
    /**
     * The ten arguments are positional. The third is an empty string and the last two are false,
     * and the trailing callback is empty.
     */
    internal var lambda_1: @Composable () -> Unit = {
        AppInfoItem(
            Modifier.padding(horizontal = Gap.gap).fillMaxWidth(),
            AppInfoUIItem(
                "id", "Uniswap", "", "dapp.example", "Wallet", "81", "\$21,289.19", "15,3%", false, false
            )
        ) {}
    }
}
