/*
 * Defines the intents for the suggested-dapps screen: load, close, and clicks on a dapp or its
 * favorite toggle, keyed by URL.
 */
package io.dalledor.android.feature.suggested.dapps.presentation

import io.dalledor.android.core.arch.Action

sealed class SuggestedDappsAction : Action {

    object Load : SuggestedDappsAction()

    object CloseClick : SuggestedDappsAction()

    data class DappClick(val url: String) : SuggestedDappsAction()

    data class OnFavoriteClick(val url: String) : SuggestedDappsAction()
}
