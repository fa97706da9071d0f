/*
 * Renders the loaded favorite-tokens widget as a Glance lazy column: one leading divider and start
 * spacer, then one row per item in state.items. Tapping a row starts an activity whose intent
 * DeepLinkUtils builds from the caller's intent, state.address and that row's id.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens.components

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetState
import io.dalledor.android.feature.android.widgets.utils.DeepLinkUtils

@Composable
internal fun FavoriteTokensWidgetContent(state: FavoriteTokensWidgetState.Content, intent: Intent) {
    val context = LocalContext.current

    LazyColumn(
        modifier = GlanceModifier
            .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 35.dp)
            .fillMaxSize()
    ) {
        // One modifier is shared by every divider box, so dividers keep the same Gap.gap side
        // padding as the rows.
        val modifier = GlanceModifier
            .fillMaxWidth()
            .padding(horizontal = Gap.gap, vertical = 0.dp)
        item {
            Box(modifier = modifier) { WidgetDivider() }
        }
        item {
            WidgetItemSpacer.Start()
        }
        state.items.forEachIndexed { index, ui ->
            item {
                FavoriteTokensWidgetItem(
                    GlanceModifier
                        .fillMaxWidth()
                        .padding(start = Gap.gap, end = Gap.gap, bottom = Gap.xxs),
                    ui,
                    actionStartActivity(
                        intent = DeepLinkUtils.detailsAssetDeepLink(
                            intent,
                            state.address,
                            ui.id
                        )
                    )
                )
            }
            // Skipping the last index puts a divider and spacer between rows only; three items
            // give two pairs, and one item gives none.
            if (index != state.items.lastIndex) {
                item {
                    Box(modifier = modifier) { WidgetDivider() }
                }
                item {
                    WidgetItemSpacer.All()
                }
            }
        }
    }
}
