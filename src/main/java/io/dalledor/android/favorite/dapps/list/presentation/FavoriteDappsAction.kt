/*
 * Actions the favorite dapps list screen can dispatch. Only DappClick carries data: the tapped
 * dapp's URL.
 */
package io.dalledor.android.favorite.dapps.list.presentation

import io.dalledor.android.core.arch.Action

sealed class FavoriteDappsAction : Action {

    object Load : FavoriteDappsAction()

    object BackClick : FavoriteDappsAction()

    object AddClick : FavoriteDappsAction()

    data class DappClick(val url: String) : FavoriteDappsAction()

    object EditClick : FavoriteDappsAction()
}
