/*
 * Keeps one shared composable lambda that draws FundWalletItem, padded by Gap.gap on every side
 * and stretched to full width.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.account.token.list.presentation.models.FundWalletUIItem

object `ComposableSingletons$FundWalletItemKt` {
    internal var lambda_1: @Composable () -> Unit = {
        val item = FundWalletUIItem(true, true, true, "Transfer")
        FundWalletItem(
            Modifier.padding(Gap.gap).fillMaxWidth(),
            item,
            {},
            {},
            {}
        )
    }
}
