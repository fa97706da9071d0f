/*
 * Holds one stored composable lambda that draws a full-width DappNotionItem for a fixed notion
 * item with the EVM check icon and the Solana title.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.wallet.selection.R
import io.dalledor.android.feature.wallet.selection.presentation.models.WalletSelectionUIItem

object ComposableSingletonsDappNotionItem {
    /**
     * Built once when the object loads, so every caller gets the same lambda instance.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DappNotionItem(
            item = WalletSelectionUIItem.DappNotionUIItem(
                icon = R.drawable.ic_evm_check,
                title = R.string.solana,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
