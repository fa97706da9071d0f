/*
 * Draws a panel for editing summary widgets: a title row with a close icon, a quick-actions switch
 * that only works when wallets exist, and a list of widget rows that can be reordered by dragging
 * and switched on or off. EditWidgetsBottomSheet keeps its own copy of the widget list in state.
 * Drag moves and toggles change that copy, and the full list goes back through onValueChanged when
 * a drag ends, on every toggle, and when the sheet is closed. WidgetCell draws one row and
 * attaches the drag handle and switch handlers the sheet passes in.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.SwitchWithTextItem
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.DalledorSwitch
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun EditWidgetsBottomSheet(
    summaryWidgetUI: List<SummaryWidgetUI>,
    hasWallets: Boolean,
    isQuickActionEnabled: Boolean,
    onQuickActionValueChanged: (Boolean) -> Unit,
    onValueChanged: (List<SummaryWidgetUI>) -> Unit,
    onDismiss: () -> Unit,
) {
    // The state holder is created once, but the next line writes the incoming list into it on
    // every recomposition. Local reorders and toggles therefore last only until the caller passes
    // a list again, so the caller must store what onValueChanged reports.
    val orderItems = remember { mutableStateOf(summaryWidgetUI) }
    orderItems.value = summaryWidgetUI

    // Remembered with no keys because it only reads and writes the orderItems holder, which stays
    // the same object for the life of this composition. Moves change only local state and are not
    // reported here.
    val onMove = remember {
        { from: ItemPosition, to: ItemPosition ->
            val mutable = orderItems.value.toMutableList()

            // The item is removed first and then inserted at the target index of the shortened
            // list. For example, with [A, B, C], moving from 0 to 2 removes A to give [B, C], then
            // inserts it at 2 to give [B, C, A].
            mutable.add(
                to.index, mutable.removeAt(
                    from.index
                )
            )
            orderItems.value = mutable
        }
    }
    // Report the new order once dragging ends
    val onDragEnd = remember(onValueChanged) {
        { _: Int, _: Int -> onValueChanged(orderItems.value) }
    }
    // The onMove and onDragEnd callbacks given here must be the same state used by the list's
    // reorderable modifier, detectReorder and ReorderableItem below, otherwise drags are not
    // tracked.
    val lazyGridState = rememberReorderableLazyListState(onMove = onMove, onDragEnd = onDragEnd)

    // Seeded from isQuickActionEnabled only when first composed. Later changes to that parameter
    // are not picked up, and the value changes only through onQuickAction.
    val isSwitcherSelected = remember {
        mutableStateOf(isQuickActionEnabled)
    }

    // The current order is reported before dismissing, so any local changes reach the caller even
    // if no drag end fired for them.
    val onDismissClick = remember(onValueChanged, onDismiss) {
        {
            onValueChanged(orderItems.value)
            onDismiss()
        }
    }

    // Updates the local switch state first so the switch redraws at once, then passes the value on
    // to the caller.
    val onQuickAction = remember(onQuickActionValueChanged) {
        { value: Boolean ->
            isSwitcherSelected.value = value
            onQuickActionValueChanged(value)
        }
    }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Gap.gap, end = Gap.gap, top = Gap.gap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.edit_widgets),
                modifier = Modifier.weight(1f),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .safeClick(onClick = onDismissClick),
                tint = DalledorTheme.colors.onSurfaceRegular
            )
        }
        SwitchWithTextItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Gap.gap,
                    top = Gap.gap,
                    end = Gap.gap
                )
                .background(
                    color = DalledorTheme.colors.neutralBackground,
                    shape = RoundedCornerShape(Corner.s)
                )
                .padding(
                    horizontal = Gap.gap,
                    vertical = 0.dp
                ),
            text = stringResource(R.string.quick_actions),
            isSelected = if (!hasWallets) false else isSwitcherSelected.value,
            textStyle = DalledorTheme.typography.bodyRegular,
            enabled = hasWallets,
            onCheckedChange = onQuickAction
        )

        // The hint explaining why the switch is disabled appears only when there are no wallets.
        if (!hasWallets)
            Text(
                modifier = Modifier.padding(start = Gap.gap, top = Gap.xs),
                text = stringResource(R.string.create_or_add_wallet_to_activate_the_widget),
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.caption,
            )

        DalledorDivider(
            modifier = Modifier
                .padding(top = Gap.s, start = Gap.gap, end = Gap.gap)
                .fillMaxWidth()
                .height(1.dp),
        )
        // The reorderable modifier and the listState come from the same reorderable state, which
        // ties gesture handling to the list's scroll position.
        LazyColumn(
            modifier = Modifier
                .padding(Gap.gap)
                .fillMaxWidth()
                .background(
                    color = DalledorTheme.colors.neutralBackground,
                    shape = RoundedCornerShape(12.dp)
                )
                .reorderable(lazyGridState),
            state = lazyGridState.listState
        ) {
            // Each lazy item and ReorderableItem is keyed by summaryWidget.id, so ids must be
            // unique; Compose throws on duplicate keys in a LazyColumn.
            orderItems.value.forEachIndexed { index, item ->
                item(key = item.summaryWidget.id) {
                    ReorderableItem(lazyGridState, item.summaryWidget.id) { isDragging ->
                        WidgetCell(
                            modifier = Modifier,
                            draggableModifier = Modifier.detectReorder(lazyGridState),
                            text = item.title,
                            isChecked = item.isEnabled,
                            isDividerVisible = index != orderItems.value.lastIndex,
                            onCheckedChange = remember(item, onValueChanged) {
                                {
                                    // The item is found by id rather than by the captured index,
                                    // because the list may have been reordered since this lambda
                                    // was built. The Boolean from the switch is ignored; the new
                                    // value is the inverse of the captured item's isEnabled, so an
                                    // enabled item becomes a copy with isEnabled false. The id
                                    // must exist in the current list, because set with index -1
                                    // throws.
                                    orderItems.value =
                                        orderItems.value.toMutableList().apply {
                                            val itemIndex =
                                                indexOfFirst { it.summaryWidget.id == item.summaryWidget.id }
                                            set(itemIndex, item.copy(isEnabled = !item.isEnabled))
                                        }
                                    // Every toggle reports the whole list at once, unlike drag
                                    // moves, which are reported only when the drag ends.
                                    onValueChanged(orderItems.value)
                                }
                            }
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one widget row: a drag icon, the title filling the remaining width, and a switch, with an
 * optional divider below. Only the icon gets draggableModifier, so only that handle can start a
 * reorder, and switch changes go straight to onCheckedChange.
 */
@Composable
internal fun WidgetCell(
    modifier: Modifier,
    draggableModifier: Modifier = Modifier,
    text: String,
    isChecked: Boolean,
    isDividerVisible: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier
            .padding(Gap.xxs)
            .fillMaxWidth()
            .background(DalledorTheme.colors.neutralBackground)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_drag),
                modifier = draggableModifier
                    .padding(start = Gap.gap)
                    .size(24.dp),
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )

            Text(
                text = text,
                modifier = Modifier
                    .padding(start = Gap.s)
                    .weight(1f),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular
            )

            DalledorSwitch(
                modifier = Modifier
                    .padding(end = Gap.gap),
                checked = isChecked,
                onCheckedChange = onCheckedChange
            )
        }
        if (isDividerVisible) {
            DalledorDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            )
        }
    }
}
