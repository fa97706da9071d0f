/*
 * Shows a clear icon button that empties the shared text state, runs the clear callback and then
 * requests focus through the requester.
 */
package io.dalledor.android.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
private fun AnimatedVisibilityScope.SearchAppBarClearContent(
  onClearClick: Function0<Unit>,
  text: MutableState<String>,
  focusRequester: FocusRequester
) {
    val onClick = remember<Function0<Unit>>(onClearClick) {
        fun() {
            // Emptying the text before the callback runs means the callback already sees an empty
            // value when it reads the state.
            text.value = ""
            onClearClick.invoke()
            focusRequester.requestFocus()
            return Unit
        }

    }
    IconButton(onClick) {
        Icon(painterResource(R.drawable.ic_clear_solid), stringResource(R.string.close))
    }
    return
}
