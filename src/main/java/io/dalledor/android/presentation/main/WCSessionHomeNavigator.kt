/*
 * A pass-through step for a list of actions. When the flag is set, it first makes the home screen
 * the new root, then returns the list unchanged.
 */
package io.dalledor.android.presentation.main

import io.dalledor.android.navigation.ScreensImpl

private class WCSessionHomeNavigator(
    private val navigateToMainScreen: Boolean,
    private val presenter: MainPresenter<*>,
) : (List<*>) -> List<*> {
    override fun invoke(actions: List<*>): List<*> {
        if (navigateToMainScreen) {
            presenter.router.newRootChain(ScreensImpl.HomeScreen())
        }
        return actions
    }
}
