/*
 * Holds one composable lambda that shows a CheckableAccountItem built from fixed literal account
 * data. The item is drawn selected and enabled, and its check handler does nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.models.CheckableAccountUIItem

object `ComposableSingletons$CheckableAccountItemKt` {
    /**
     * After the named address and chainName, six arguments of AccountSummaryUIItem are passed by
     * position, so they bind by parameter order. Reordering that constructor's parameters would
     * change or break what these nulls and booleans mean.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxWidth().padding(Gap.gap)
        CheckableAccountItem(
            modifier = modifier,
            item = CheckableAccountUIItem(
                item = AccountSummaryUIItem(
                    address = "0x1234567890abcdef1234567890abcdef12345678",
                    chainName = "Ethereum",
                    null,
                    null,
                    null,
                    false,
                    true,
                    null,
                ),
                amount = "",
                selected = true,
                isEnabled = true,
            ),
            onCheckClicked = {
            },
        )
    }
}
