/*
 * Keeps one composable lambda in an object field that draws AddressChainItem with fixed chain
 * values, inside a Modifier whose safe click does nothing.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.api.chain.ChainCode

internal object `ComposableSingletons$AddressChainItemKt` {
    val `lambda-1`: @Composable () -> Unit = {
        AddressChainItem(
            Modifier.safeClick {},
            AddressChainUIItem(ChainCode("eth~"), "MAN", null, null, "$123.4", true, true, true)
        )
    }
}
