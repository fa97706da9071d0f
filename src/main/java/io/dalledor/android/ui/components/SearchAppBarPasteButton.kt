/*
 * Draws a copy icon button centered in an animated box, tinted with the theme's regular on-surface
 * color. Tapping it runs the paste callback and then requests focus through the requester, which
 * needs to be attached to a composable before requestFocus runs.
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

import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
private fun AnimatedVisibilityScope.SearchAppBarPasteButton(
  boxScope: BoxScope,
  onPastToGoClick: Function0<Unit>,
  focusRequester: FocusRequester
) {
    // Both inputs are keys, so replacing either one rebuilds the remembered click lambda.
    val onClick = remember<Function0<Unit>>(onPastToGoClick, focusRequester) {
        fun() {
            onPastToGoClick.invoke()
            focusRequester.requestFocus()
            return Unit
        }

    }
    IconButton(onClick, with(boxScope) { Modifier.align(Alignment.Center) }) {
        // A null content description leaves the icon without a label for accessibility services.
        Icon(
            painterResource(R.drawable.ic_copy),
            null,
            with(boxScope) { Modifier.align(Alignment.Center) },
            DalledorTheme.colors.onSurfaceRegular
        )
    }
    return
}
