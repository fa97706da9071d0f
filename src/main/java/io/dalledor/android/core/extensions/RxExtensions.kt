package io.dalledor.android.core.extensions

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

// Emits the first item right away, then debounces the following ones.
fun <T> Flowable<T>.debounceImmediate(timeout: Long, unit: TimeUnit): Flowable<T> {
    return publish { flowable: Flowable<T> ->
        flowable.take(1).concatWith(flowable.debounce(timeout, unit))
    }
}
