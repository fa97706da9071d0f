/*
 * A function object that delivers one visited page's title and URL to a DappObserver's
 * onVisitedHistory callback.
 */
package io.dalledor.android.browser.engine

internal class OnVisitedNotifier(
    private val title: String,
    private val url: String
) : (DappSystemEngineSession.DappObserver) -> Unit {
    override fun invoke(notifyObservers: DappSystemEngineSession.DappObserver) {
        notifyObservers.onVisitedHistory(title = title, url = url)
    }
}
