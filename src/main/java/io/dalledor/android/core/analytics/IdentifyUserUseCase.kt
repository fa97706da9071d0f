package io.dalledor.android.core.analytics

/**
 * Sends the user's traits (wallets, portfolio, settings) to analytics, and with
 * [shouldTrackAppOpenedEvent] also the App Opened event.
 */
interface IdentifyUserUseCase {
    operator fun invoke(shouldTrackAppOpenedEvent: Boolean)
}
