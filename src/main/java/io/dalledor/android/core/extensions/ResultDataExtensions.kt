/*
 * Runs the callback only when the ResultData matches one case: the error's message and throwable,
 * or the success's data. Otherwise nothing happens.
 */
package io.dalledor.android.core.extensions

import io.dalledor.android.core.defi.models.net.ResultData

inline fun <reified T> ResultData<T>.doIfFailure(callback: (message: String, e: Throwable) -> Unit) {
    if (this is ResultData.Error) {
        callback(message, data)
    }
}

inline fun <reified T> ResultData<T>.doIfSuccess(callback: ((data: T) -> Unit)) {
    if (this is ResultData.Success) {
        callback(data)
    }
}
