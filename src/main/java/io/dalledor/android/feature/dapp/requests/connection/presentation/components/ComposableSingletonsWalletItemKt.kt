/*
 * Renders one WalletItem with a padded, full-width modifier and a click handler that does nothing.
 * The item is built from an AccountShortUIItem with a fixed name, address and avatar address, and
 * showArrow is set to true.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.dapp.requests.connection.models.WalletUIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.models.AvatarUI

// Sample wallet item used for previews.
@Suppress("ktlint")
internal object `ComposableSingletons$WalletItemKt` {
    /**
     * The same address string is given to both the account and its AvatarUI. Changing only one of
     * them would make the avatar's input differ from the account's address.
     */
    internal val lambda_1: @Composable () -> Unit = {
        WalletItem(
            modifier = Modifier
                .padding(Gap.gap)
                .fillMaxWidth(),
            item = WalletUIItem(
                accountShortUIItem = AccountShortUIItem(
                    name = "demo-account.example",
                    address = "0x1234567890abcdef1234567890abcdef12345678",
                    dtoUi = AvatarUI(address = "0x1234567890abcdef1234567890abcdef12345678")
                ),
                showArrow = true
            ),
            onClick = {}
        )
    }
}
