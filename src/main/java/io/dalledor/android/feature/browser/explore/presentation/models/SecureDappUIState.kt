/*
 * Models the dApp security verdict: not yet checked, secure, or malicious with the flagged domain,
 * shown either full screen or hidden at the bottom.
 */
package io.dalledor.android.feature.browser.explore.presentation.models

sealed class SecureDappUIState {
    object Initial : SecureDappUIState()
    object Secure : SecureDappUIState()
    data class MaliciousFullScreen(val domain: String) : SecureDappUIState()
    data class MaliciousHiddenBottom(val domain: String) : SecureDappUIState()
}
