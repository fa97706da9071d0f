/*
 * Exposes Material 3's swipe-to-dismiss state, value and box under this package, so callers import
 * them from here. The wrappers pass every argument through unchanged, with one parameter renamed.
 */
package io.dalledor.android.ui.components.compose.swipeToDismiss

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The app's swipe-to-dismiss box is Material 3's.
 */

typealias SwipeToDismissBoxState = androidx.compose.material3.SwipeToDismissBoxState

typealias SwipeToDismissBoxValue = androidx.compose.material3.SwipeToDismissBoxValue

/**
 * The defaults follow the library's: the state starts Settled and uses its default positional
 * threshold. The library call remembers the state.
 */
@Composable
fun rememberSwipeToDismissBoxState(
    initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled,
    positionalThreshold: (totalDistance: Float) -> Float = SwipeToDismissBoxDefaults.positionalThreshold,
): SwipeToDismissBoxState = androidx.compose.material3.rememberSwipeToDismissBoxState(
    initialValue = initialValue,
    positionalThreshold = positionalThreshold,
)

/**
 * isSwipeEnabled is passed on as gesturesEnabled. When it is false, neither swipe direction
 * responds, whatever the two enable flags say.
 */
@Composable
fun SwipeToDismissBox(
    state: SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    enableDismissFromStartToEnd: Boolean = true,
    enableDismissFromEndToStart: Boolean = true,
    isSwipeEnabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.SwipeToDismissBox(
    state = state,
    backgroundContent = backgroundContent,
    modifier = modifier,
    enableDismissFromStartToEnd = enableDismissFromStartToEnd,
    enableDismissFromEndToStart = enableDismissFromEndToStart,
    gesturesEnabled = isSwipeEnabled,
    content = content,
)
