/*
 * Groups four coroutine dispatchers into one value, so code can receive them as a single
 * dependency instead of reading Dispatchers directly.
 */
package io.dalledor.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class AppDispatchers(
    val default: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val unconfined: CoroutineDispatcher,
) {
  companion object {
    /**
     * Every slot is Unconfined, so coroutines start in the calling thread until their first
     * suspension.
     */
    val test = AppDispatchers(
        default = Dispatchers.Unconfined,
        io = Dispatchers.Unconfined,
        main = Dispatchers.Unconfined,
        unconfined = Dispatchers.Unconfined,
    )
  }
}
