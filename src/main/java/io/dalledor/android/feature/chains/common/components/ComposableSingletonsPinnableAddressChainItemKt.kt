/*
 * Keeps one composable lambda in an object field that draws PinnableAddressChainItem for a fixed
 * Ethereum entry, with no pin icon or pin background and a white icon tint.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.api.chain.ChainCode

internal object `ComposableSingletons$PinnableAddressChainItemKt` {
    /**
     * Both trailing callbacks are empty; the chain item passes only six values, so its later
     * parameters take their defaults.
     */
    val `lambda-1`: @Composable () -> Unit = {
        PinnableAddressChainItem(
            Modifier,
            PinnableAddressChainUIItem(
                pinnableIcon = null,
                pinnableIconTint = R.color.white,
                pinnableBackgroundTint = null,
                chainItem = AddressChainUIItem(
                    ChainCode("eth"),
                    "Ethereum",
                    null,
                    R.drawable.ic_ether,
                    "0x1234567890",
                    false
                )
            ),
            {},
            {}
        )
    }
}
