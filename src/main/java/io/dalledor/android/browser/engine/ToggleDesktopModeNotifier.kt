/*
 * A function object that tells one EngineSession observer that desktop mode was turned on or off.
 */
package io.dalledor.android.browser.engine

import mozilla.components.concept.engine.EngineSession

internal class ToggleDesktopModeNotifier(
    private val enable: Boolean
) : (EngineSession.Observer) -> Unit {
    override fun invoke(notifyObservers: EngineSession.Observer) {
        notifyObservers.onDesktopModeChange(enable)
    }
}
