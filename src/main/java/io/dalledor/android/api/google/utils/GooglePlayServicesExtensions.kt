package io.dalledor.android.api.google.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns at once when the task has already finished; otherwise suspends until a success, failure
 * or cancel listener fires.
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val exception = exception
        // A cancelled task carries no exception, so it is reported as a cancellation.
        if (isCanceled) throw CancellationException("Task was cancelled.")
        // A finished task that failed carries its exception here, so it is rethrown to
        // the caller.
        if (!isSuccessful) throw (exception!!)
        return result
    }
    return suspendCancellableCoroutine { cont ->
        addOnSuccessListener { result ->
            cont.resume(result) { cause: Throwable -> cont.resumeWith(Result.failure(cause)) }
        }
        addOnFailureListener { exception -> cont.resumeWithException(exception) }
        // A cancelled task cancels the waiting coroutine rather than leaving it suspended.
        addOnCanceledListener { cont.cancel() }
    }
}

fun Context.isPlayServicesAvailable(): Boolean {
    // Any result other than SUCCESS, including one that could be fixed by an update, counts as
    // unavailable.
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}
