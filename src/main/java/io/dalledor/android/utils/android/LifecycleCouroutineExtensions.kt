package io.dalledor.android.utils.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A fast-path to collect Flow when a lifecycle is in at least the [Lifecycle.State.RESUMED] state.
 *
 * The collection stops when the lifecycle falls below the [Lifecycle.State.RESUMED] state,
 * or fails to exceed it anymore.
 *
 * @param lifecycleOwner The [LifecycleOwner] whose `lifecycle` is (un)paused
 * @param action Any action which consumes the emission of the observed [Flow]
 */
fun <T> Flow<T>.launchWhenResumed(
    lifecycleOwner: LifecycleOwner,
    action: (T) -> Unit = { }
): Job {
    // The returned Job lives in lifecycleScope, so it is cancelled when the owner is destroyed;
    // cancelling it earlier stops all future re-collections.
    return lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each time the lifecycle drops below RESUMED this collection is cancelled, and when
            // it resumes again the flow is collected anew from the start, so a cold flow re-runs
            // its upstream on every resume.
            collect(action)
        }
    }
}

/**
 * A fast-path to collect Flow when a lifecycle is in at least the [Lifecycle.State.STARTED] state.
 *
 * The collection stops when the lifecycle falls below the [Lifecycle.State.STARTED] state,
 * or fails to exceed it anymore.
 *
 * @param lifecycleOwner The [LifecycleOwner] whose `lifecycle` is (un)paused
 * @param action Any action which consumes the emission of the observed [Flow]
 */
fun <T> Flow<T>.launchWhenStarted(
    lifecycleOwner: LifecycleOwner,
    action: (T) -> Unit = { }
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle suspends until DESTROYED, so code after it in this coroutine runs only
        // once the owner is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(action)
        }
    }
}

/**
 * A fast-path to collect Flow when a lifecycle is in at least the [Lifecycle.State.CREATED] state.
 *
 * The collection stops when the lifecycle falls below the [Lifecycle.State.CREATED] state,
 * or fails to exceed it anymore.
 *
 * @param lifecycleOwner The [LifecycleOwner] whose `lifecycle` is (un)paused
 * @param action Any action which consumes the emission of the observed [Flow]
 */
fun <T> Flow<T>.launchWhenCreated(
    lifecycleOwner: LifecycleOwner,
    action: (T) -> Unit = { }
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // The block is cancelled when the owner falls below CREATED, which happens only on
        // destroy, so this collects once for the owner's whole life.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collect(action)
        }
    }
}


/**
 * A fast-path to launch a [Coroutine] which waits till the
 * [LifecycleOwner] is at [Lifecycle.State.RESUMED]
 * and launches the [block] while the [LifecycleOwner] is in [Lifecycle.State.RESUMED].
 */
fun LifecycleOwner.launchOnceWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // Unlike repeatOnLifecycle, the block runs at most once; it is paused rather than
        // cancelled while below RESUMED and continues on the next resume.
        lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
    }
}
