/*
 * Shows the recorded analytics events in a bottom-sheet layout. A header carries the count, a
 * clear action and a close icon, and a lazily built list below it has one card per event. The
 * screen only displays the list it is given and reports clear and dismiss clicks through
 * callbacks. Clearing therefore shows up only once the caller passes a new list.
 */
package io.dalledor.android.feature.analytics.history.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage.AnalyticsHistoryEvent
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.HeaderBottomSheetComponent
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton

/**
 * The events logged in this session, oldest first, each with its properties under its name.
 */
@Composable
fun AnalyticsEventHistoryScreen(
    events: List<AnalyticsHistoryEvent>,
    onDismiss: () -> Unit,
    onClearClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Gap.gap),
        verticalArrangement = Arrangement.spacedBy(Gap.xs)
    ) {
        // The title embeds events.size, so it reads, for example, "Analytics events (12)" and
        // follows each new list passed in.
        HeaderBottomSheetComponent(
            modifier = Modifier.fillMaxWidth(),
            title = "Analytics events (${events.size})",
            leftIcon = null,
            rightIcon = R.drawable.ic_close,
            actions = {
                DalledorTextButton(text = stringResource(R.string.clear), onClick = onClearClick)
            },
            onCloseClick = onDismiss
        )
        // The list gets the height left under the header and composes only the cards on screen, so
        // a long history does not build every card at once.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(Gap.xs)) {
            // No key is given, so cards are tracked by position in the list.
            items(events) { event ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.s))
                        .padding(Gap.s)
                ) {
                    Text(
                        text = event.key,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.bodyAccent
                    )
                    // Each property pair becomes one "name: value" line, in the order information
                    // yields them. An event with no properties shows only its key.
                    event.information.forEach { (name, value) ->
                        Text(
                            text = "$name: $value",
                            color = DalledorTheme.colors.neutralTertiery,
                            style = DalledorTheme.typography.smallRegular
                        )
                    }
                }
            }
        }
    }
}
