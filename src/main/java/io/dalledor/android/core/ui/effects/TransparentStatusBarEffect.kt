/*
 * Makes the status bar transparent, with content drawn behind the system bars, while the
 * lifecycle-bound effect lives, and undoes this on dispose. Both callbacks go through the private
 * extension below on the activity found from the context, and do nothing when none is found.
 */
package io.dalledor.android.core.ui.effects

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import io.dalledor.android.core.compose.effects.DisposableEffectWithLifecycle
import io.dalledor.android.core.compose.effects.findActivity
import io.dalledor.android.core.ui.R

@Composable
fun TransparentStatusBarEffect(
   context: Context,
   lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
   DisposableEffectWithLifecycle(lifecycleOwner = lifecycleOwner, onCreate = {
      context.findActivity()?.transparentStatusBar(true)
   }, onDispose = {
      context.findActivity()?.transparentStatusBar(false)
   })
}

/**
 * Restoring sets the module's colorSurface, not whatever colour the window had before.
 */
private fun Activity.transparentStatusBar(isTransparent: Boolean) = if (isTransparent) {
   WindowCompat.setDecorFitsSystemWindows(window, false)
   window.statusBarColor = getColor(android.R.color.transparent)
} else {
   WindowCompat.setDecorFitsSystemWindows(window, true)
   window.statusBarColor = getColor(R.color.colorSurface)
}
