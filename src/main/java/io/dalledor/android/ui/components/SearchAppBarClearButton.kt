/*
 * Draws a clear icon button centered in an animated box, tinted with the theme's tertiary neutral
 * color. Tapping it runs the clear callback first and then requests focus through the given
 * requester, which must already be attached to a composable or requestFocus throws.
 */
package io.dalledor.android.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
private fun AnimatedVisibilityScope.SearchAppBarClearButton(
  boxScope: BoxScope,
  onClearClick: Function0<Unit>,
  focusRequester: FocusRequester
) {
    // Keyed on both inputs so that a new callback or requester rebuilds the lambda instead of
    // reusing one that captured stale values.
    val onClick = remember<Function0<Unit>>(onClearClick, focusRequester) {
        fun() {
            onClearClick.invoke()
            focusRequester.requestFocus()
            return Unit
        }

    }
    // The button and its icon are both centered by calling align within the box scope.
    IconButton(onClick, with(boxScope) { Modifier.align(Alignment.Center) }) {
        Icon(
            painterResource(R.drawable.ic_clear_solid),
            stringResource(R.string.close),
            with(boxScope) { Modifier.align(Alignment.Center) },
            DalledorTheme.colors.neutralTertiery
        )
    }
    return
}
