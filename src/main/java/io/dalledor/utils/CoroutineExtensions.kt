package io.dalledor.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Uncaught failures are forwarded to the shared handler; if ProviderErrorHandler.errorHandler is
 * null the exception is silently dropped.
 */
internal val defaultCoroutineExceptionHandler =
    CoroutineExceptionHandler { _, exception -> ProviderErrorHandler.errorHandler?.proceed(exception) }

/**
 * SafeLaunch coroutine builder
 * @param suspendedBlock A suspending closure to be launched
 * @param coroutineContext Context of the coroutine
 * @param coroutineExceptionHandler Coroutine exceptions handler
 * @return the newly created coroutine [Job]
 */
internal fun CoroutineScope.safeLaunch(
    coroutineContext: CoroutineContext = Dispatchers.IO,
    coroutineExceptionHandler: CoroutineExceptionHandler = defaultCoroutineExceptionHandler,
    suspendedBlock: suspend () -> Unit
) = launch(coroutineContext + coroutineExceptionHandler) {
    // The handler is added to the launch context, so it catches failures only when this coroutine
    // is a root one; a child coroutine passes its failure to its parent instead.
    suspendedBlock()
}

/**
 * Safe collection launch within defined scope
 * To use this function:
 *
 * ```
 * stateVM.state.safeLaunchIn(lifecycleScope) {
 *         logger(VM::class.java.simpleName, "Call: $it")
 *         hasChanges = mainUseCase(userID, currencyCode).coerceAtLeast(1)
 *         updateChangesIcon()
 * }
 * ```
 *
 * @param action Action with [T] received from [Flow], defaults to empty one
 * @return [Job] the delivery handler
 */
internal inline fun <T> Flow<T>.safeLaunchIn(
    scope: CoroutineScope,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    crossinline action: (value: T) -> Unit = { }
) = scope.launch(coroutineContext + defaultCoroutineExceptionHandler) {
    // collectLatest cancels the action still running for an older value as soon as a newer one
    // arrives, so only the latest value is certain to be fully handled.
    collectLatest { action(it) }
}

/**
 * Safe collection launch within defined scope
 * To use this function:
 *
 * ```
 * stateVM.state.safeLaunchIn(lifecycleScope) {
 *         logger(VM::class.java.simpleName, "Call: $it")
 *         hasChanges = mainUseCase(userID, currencyCode).coerceAtLeast(1)
 *         updateChangesIcon()
 * }
 * ```
 *
 * @param action Action with [T] received from [Flow], defaults to empty one
 * @return [Job] the delivery handler
 */
internal inline fun <T> Flow<T>.safeLaunchIn(
    scope: CoroutineScope,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    coroutineExceptionHandler: CoroutineExceptionHandler,
    crossinline action: (value: T) -> Unit = { }
) = scope.launch(coroutineContext + coroutineExceptionHandler) {
    // Same as the overload above, except the caller's handler takes the place of the default one.
    collectLatest { action(it) }
}
