package io.dalledor.android.core.arch

/**
 * A piece of view model logic with its own subscriptions. The owning BaseViewModel calls onCreated
 * when its screen is created and onClear when it is cleared.
 */
interface Component {
    fun onCreated()

    fun onClear()
}
