package io.refiner.ui

import io.refiner.Refiner

/**
 * Forwards form navigation events to the registered navigation callback.
 */
internal object FormNavigationCallback : (String, Any, Any) -> Unit {

    /**
     * Forwards the navigation event to [io.refiner.Refiner.onNavigationCallback] if registered.
     *
     * @param formUuid The UUID of the form that triggered the navigation.
     * @param element The navigated-to form element.
     * @param progress The current progress.
     */
    override fun invoke(
        formUuid: String,
        element: Any,
        progress: Any
    ) {
        Refiner.onNavigationCallback?.invoke(formUuid, element, progress)
    }
}
