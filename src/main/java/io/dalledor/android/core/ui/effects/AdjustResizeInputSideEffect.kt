/*
 * Sets the activity window's soft-input mode for as long as the lifecycle-bound effect lives. On
 * create it picks adjust-nothing above Android Q and adjust-resize on Q or below; on dispose it
 * always sets adjust-nothing.
 */
package io.dalledor.android.core.ui.effects

import android.os.Build
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import io.dalledor.android.core.compose.effects.DisposableEffectWithLifecycle
import io.dalledor.android.core.compose.effects.findActivity
import android.content.Context

@Composable
fun AdjustResizeInputSideEffect(
   context: Context,
   lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
   DisposableEffectWithLifecycle(lifecycleOwner = lifecycleOwner, onCreate = {
      val softInputMode = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
         WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
      } else {
         WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
      }

      context.findActivity()?.window?.setSoftInputMode(softInputMode)
   }, onDispose = {
      context.findActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
   })
}
