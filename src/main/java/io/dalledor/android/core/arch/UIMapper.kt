package io.dalledor.android.core.arch

/**
 * Turns a state into the UI state a screen renders. It runs off the main thread; actionHandler
 * routes actions the mapped UI raises back to the view model.
 */
interface UIMapper<S : State, UI : UIState, A : Action> {
    suspend operator fun invoke(state: S, actionHandler: (A) -> Unit): UI
}
