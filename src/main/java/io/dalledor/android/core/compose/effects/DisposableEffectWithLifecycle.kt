/*
 * Bridges an Android Lifecycle into composition by registering one LifecycleEventObserver per
 * lifecycle owner for as long as the call stays composed. The observer is keyed on the owner only,
 * so the callbacks are read through updated state rather than captured. Changing the owner or
 * leaving composition unregisters the observer and then runs the dispose callback.
 */
package io.dalledor.android.core.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the given callbacks on the owner's lifecycle events while this stays in the composition, and
 * [onDispose] when it leaves it.
 */
@Composable
fun DisposableEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
    onDispose: () -> Unit = {},
) {
    // rememberUpdatedState lets the observer, which is created once per owner, call whichever
    // lambdas the latest recomposition passed, without removing and re-adding the observer.
    val create by rememberUpdatedState(onCreate)
    val start by rememberUpdatedState(onStart)
    val resume by rememberUpdatedState(onResume)
    val pause by rememberUpdatedState(onPause)
    val stop by rememberUpdatedState(onStop)
    val destroy by rememberUpdatedState(onDestroy)
    val dispose by rememberUpdatedState(onDispose)
    // Keyed on lifecycleOwner: a new owner tears down the old registration, which also runs
    // dispose, and registers again on the new owner.
    DisposableEffect(lifecycleOwner) {
        // ON_ANY and any other event fall through to the else branch and call nothing.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> create()
                Lifecycle.Event.ON_START -> start()
                Lifecycle.Event.ON_RESUME -> resume()
                Lifecycle.Event.ON_PAUSE -> pause()
                Lifecycle.Event.ON_STOP -> stop()
                Lifecycle.Event.ON_DESTROY -> destroy()
                else -> Unit
            }
        }
        // addObserver replays the events up to the owner's current state. Registering while the
        // owner is RESUMED therefore calls create, start and resume at once, in that order.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // The observer is removed before dispose runs, so no lifecycle callback can arrive
            // after the dispose callback.
            lifecycleOwner.lifecycle.removeObserver(observer)
            dispose()
        }
    }
}
