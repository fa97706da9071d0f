// Stand-in for org.burnoutcrew.reorderable, whose served builds (reorderable-jvm 0.9.4, 0.9.6) call
// LazyItemScope.animateItemPlacement, which Compose foundation dropped in 1.8 (the app's code needs 1.8 or later):
// a LazyColumn whose rows are dragged by a handle; the dragged row follows the finger, passing over another row moves
// it there (onMove), the other rows slide to their new places (Modifier.animateItem), and the drop is told with the
// first and last index (onDragEnd).
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

class ItemPosition(val index: Int)

class ReorderableLazyListState(val listState: LazyListState) {
    internal var onMove: (ItemPosition, ItemPosition) -> Unit = { _, _ -> }
    internal var onDragEnd: (Int, Int) -> Unit = { _, _ -> }
    internal var draggedKey by mutableStateOf<Any?>(null)
    // Where the dragged row is drawn: its top in the list, which the finger moves
    internal var draggedTop by mutableFloatStateOf(0f)
    internal var downY = 0f
    private var startIndex = 0
    // The index a move asked for, until the list is laid out with the row there
    private var movedTo = -1

    private fun item(key: Any?) = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }

    internal fun offsetOf(key: Any?) = item(key)?.offset ?: 0

    internal fun start() {
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { downY.toInt() in it.offset until it.offset + it.size } ?: return
        draggedKey = item.key
        draggedTop = item.offset.toFloat()
        startIndex = item.index
        movedTo = -1
    }

    internal fun drag(dy: Float) {
        val dragged = item(draggedKey ?: return) ?: return
        draggedTop += dy
        if (movedTo >= 0 && dragged.index != movedTo) return
        movedTo = -1
        val middle = (draggedTop + dragged.size / 2).toInt()
        val target: LazyListItemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.key != dragged.key && middle in it.offset until it.offset + it.size
        } ?: return
        movedTo = target.index
        onMove(ItemPosition(dragged.index), ItemPosition(target.index))
    }

    internal fun end() {
        val key = draggedKey ?: return
        draggedKey = null
        onDragEnd(startIndex, item(key)?.index ?: startIndex)
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
): ReorderableLazyListState {
    val listState = rememberLazyListState()
    val state = remember(listState) { ReorderableLazyListState(listState) }
    state.onMove = onMove
    state.onDragEnd = onDragEnd
    return state
}

/** On the list: where a finger comes down, so that a drag its row's handle starts knows the row. */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    awaitEachGesture { state.downY = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial).position.y }
}

/** On a row's handle: a drag from it moves the row. */
fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    detectDragGestures(
        onDragStart = { state.start() },
        onDragEnd = { state.end() },
        onDragCancel = { state.end() },
    ) { change, amount ->
        change.consume()
        state.drag(amount.y)
    }
}

@Composable
fun LazyItemScope.ReorderableItem(state: ReorderableLazyListState, key: Any?, content: @Composable (isDragging: Boolean) -> Unit) {
    val dragging = key == state.draggedKey
    val modifier = if (dragging) {
        Modifier.zIndex(1f).graphicsLayer { translationY = state.draggedTop - state.offsetOf(key) }
    } else {
        Modifier.animateItem()
    }
    Box(modifier) { content(dragging) }
}
