/*
 * Marks the hosting activity's window with FLAG_SECURE in the onCreate callback and clears that
 * flag in onDestroy, both handed to DisposableEffectWithLifecycle with the given lifecycle owner.
 * findActivity supplies the window by unwrapping the context.
 */
package io.dalledor.android.core.compose.effects

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

@Composable
fun SecureWindowEffect(context: Context, owner: LifecycleOwner = LocalLifecycleOwner.current) {
    DisposableEffectWithLifecycle(
        onCreate = {
            context.findActivity()?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        },
        onDestroy = {
            context.findActivity()?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE
            )
        },
        lifecycleOwner = owner
    )
}

/**
 * Recurses through baseContext, so an activity wrapped in any chain of ContextWrappers is still
 * found; any other context yields null, and the safe calls then skip the flag change.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}
