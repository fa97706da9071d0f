/*
 * Lays out the state's items as a grid of fixed 80 dp boxes inside a scrolling column, with the
 * number of columns taken from the widget's current width. Each item opens a copy of the given
 * intent with no history, and the intent's data is the item's URL placed inside a link address.
 */
package io.dalledor.android.feature.android.widgets.dapp.components

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import io.dalledor.android.feature.android.widgets.dapp.models.DappWidgetState

@Composable
fun DappWidgetContent(state: DappWidgetState.Content, intent: Intent) {
    val widgetSize = LocalSize.current
    // For example, a 250 dp wide widget gives 250 / 80 = 3.125, which is cut to 3 columns, and a
    // widget narrower than 80 dp gives 0.
    val columnsCount = (widgetSize.width / Sizes.itemBox).toInt()
    // With 7 items and 3 columns this gives 2, and the inclusive loop below runs rows 0 to 2, so
    // it also reaches the partial third row. With 6 items the last pass finds no chunk, and
    // getOrNull gives an empty row.
    val rowsCount = state.items.size / (columnsCount.takeIf { it > 0 } ?: 1)

    // coerceAtLeast(1) keeps chunked from getting a size of 0, which it rejects.
    val itemRows = state.items.chunked(columnsCount.coerceAtLeast(1))

    LazyColumn(
        modifier = GlanceModifier
            .padding(bottom = 35.dp)
            .fillMaxSize(),
    ) {
        item { Spacer(modifier = GlanceModifier.height(12.dp)) }
        for (row in 0..rowsCount) {
            item {
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    for (item in itemRows.getOrNull(row).orEmpty()) {
                        val url = "https://link.dapp-host.example?url=${item.url}"
                        DappWidgetItem(
                            modifier = GlanceModifier.size(Sizes.itemBox),
                            dappWidgetUiItem = item,
                            action = actionStartActivity(
                                intent = Intent(intent).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).setData(Uri.parse(url)),
                            ),
                        )
                    }
                }
            }
        }
    }
}

private object Sizes {
    val itemBox = 80.dp
}
