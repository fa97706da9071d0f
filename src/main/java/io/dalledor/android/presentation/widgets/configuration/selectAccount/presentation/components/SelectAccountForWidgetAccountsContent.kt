/*
 * Shows a vertically scrolling, centred list of account summaries for choosing an account, with
 * each row drawn by a legacy Android view hosted inside Compose. Each row's view is built in the
 * factory and bound to its summary in update, and tapping a row passes that account's address to
 * the caller's callback.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.components

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.ui.legacy.components.AccountItemView
import io.dalledor.android.ui.components.models.AccountSummaryUi

@Composable
fun SelectAccountForNftWidgetAccountsContent(modifier: Modifier = Modifier, accountsSummaryUi: List<AccountSummaryUi>, onClick: (String) -> Unit) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Gap.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Rows are addressed by list position, and an empty list renders no rows.
        items(accountsSummaryUi.size) {
            val ui = accountsSummaryUi[it]
            AndroidView(
                factory = {
                    AccountItemView(context = it).apply {
                        // The view fills the row's width and takes only the height its content
                        // needs.
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                    }
                },
                // Binding happens in update, so it runs again whenever the item changes;
                // the click reports the item's account address.
                update = { view -> view.bind(ui) { onClick.invoke(ui.accountAddress) } },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
