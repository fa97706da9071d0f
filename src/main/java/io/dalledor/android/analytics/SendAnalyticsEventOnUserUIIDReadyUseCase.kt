/*
 * Declares a use case called like a function, taking a String callback.
 */
package io.dalledor.android.analytics

interface SendAnalyticsEventOnUserUIIDReadyUseCase {
    operator fun invoke(action: (String)-> Unit)
}
