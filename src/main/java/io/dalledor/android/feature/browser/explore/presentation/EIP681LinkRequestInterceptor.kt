/*
 * Passes URLs that the interactor recognises as EIP-681 links to a publish relay and returns true
 * for them; every other URL returns false.
 */
package io.dalledor.android.feature.browser.explore.presentation

import com.jakewharton.rxrelay2.PublishRelay
import io.dalledor.android.browser.engine.dapp_browser.listeners.RequestInterceptor
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor

class EIP681LinkRequestInterceptor(
    private val eiP681Interactor: EIP681Interactor,
    private val eip681TriggerRelay: PublishRelay<String>,
) : RequestInterceptor {

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        return if (eiP681Interactor.isEIP681(url)) {
            // The raw URL is pushed before true is returned, so relay subscribers get it
            // unchanged.
            eip681TriggerRelay.accept(url)
            true
        } else {
            false
        }
    }
}
