package io.dalledor.android.core.arch

import io.dalledor.utils.ErrorHandler

/**
 * Passes the error to errorHandler and reduces the state with the message it gives. The state is
 * reduced even when the handler gives no message (then the message is empty), so loading flags
 * are always reset.
 */
fun <S : State> BaseViewModel<S, *, *, *>.reduceError(
    errorHandler: ErrorHandler,
    error: Throwable,
    reducer: (state: S, message: String) -> S
) {
    val message = errorMessage(errorHandler, error)
    reduceState { reducer(this, message) }
}

/**
 * Same as reduceError, for reducers written on the state itself, e.g. `{ copy(isError = true) }`.
 */
@JvmName("reduceErrorOnState")
fun <S : State, VM : BaseViewModel<S, *, *, *>> VM.reduceError(
    errorHandler: ErrorHandler,
    error: Throwable,
    reducer: S.(message: String) -> S
) {
    val message = errorMessage(errorHandler, error)
    reduceState { reducer(message) }
}

/**
 * Passes the error to errorHandler and hands the current state and the message to onError, which
 * posts whatever common side effect it needs. Nothing is called when the handler gives no message.
 */
fun <S : State> BaseViewModel<S, *, *, *>.commonEffectError(
    errorHandler: ErrorHandler,
    error: Throwable,
    onError: (state: S, message: String) -> Unit
) {
    errorHandler.proceed(error) { message -> onError(state, message) }
}

@JvmName("commonEffectErrorOnState")
fun <S : State, VM : BaseViewModel<S, *, *, *>> VM.commonEffectError(
    errorHandler: ErrorHandler,
    error: Throwable,
    onError: S.(message: String) -> Unit
) {
    errorHandler.proceed(error) { message -> state.onError(message) }
}

/**
 * Passes the error to errorHandler and posts the side effect sideEffect makes from the current state
 * and the message. Nothing is posted when the handler gives no message.
 */
fun <S : State, SE : SideEffect> BaseViewModel<S, SE, *, *>.sideEffectError(
    errorHandler: ErrorHandler,
    error: Throwable,
    sideEffect: (state: S, message: String) -> SE
) {
    errorHandler.proceed(error) { message -> postSideEffect(sideEffect(state, message)) }
}

private fun errorMessage(errorHandler: ErrorHandler, error: Throwable): String {
    var message = ""
    errorHandler.proceed(error) { message = it }
    return message
}
