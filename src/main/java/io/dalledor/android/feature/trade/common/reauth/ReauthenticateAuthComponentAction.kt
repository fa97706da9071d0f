/*
 * Commands routed by ReauthenticateComponent.handle to reconnect or re-query login state.
 */
package io.dalledor.android.feature.trade.common.reauth

sealed class ReauthenticateAuthComponentAction {
    object Reauthenticate: ReauthenticateAuthComponentAction()
    object FetchLoginState: ReauthenticateAuthComponentAction()
}
