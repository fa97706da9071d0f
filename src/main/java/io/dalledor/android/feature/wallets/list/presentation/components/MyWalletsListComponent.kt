/*
 * Shows a scrolling vertical list with one account summary row per entry in accounts, and passes
 * each row's click value up through onAccountClick.
 */
package io.dalledor.android.feature.wallets.list.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.AccountSummaryItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

@Composable
fun MyWalletsListComponent(
    modifier: Modifier,
    accounts: List<AccountSummaryUIItem>,
    onAccountClick: (String) -> Unit

) {
    LazyColumn(
        modifier = modifier
    ) {
        // The key joins accountAddress with the index, so entries that share an address still get
        // unique keys, e.g. two entries with address A give A_0 and A_1.
        items(
            count = accounts.size,
            key = { index ->
                val item = accounts[index]
                "${item.accountAddress}_$index"
            },
            contentType = { index ->
                accounts[index]
                null
            }
        ) { index ->
            val item = accounts[index]

            // Each row is full width with Gap.gap side padding, and Gap.xs top padding spaces the
            // rows apart.
            AccountSummaryItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Gap.gap,
                        top = Gap.xs,
                        end = Gap.gap
                    ),
                accountSummary = item,
                onAccountClick = { onAccountClick(it) }
            )
        }
    }
}
