/*
 * View contract for the token list screen: list display plus a dismiss call.
 */
package io.dalledor.android.ui.explore.assets.detail.tokenlist

import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.ui.legacy.base.ListMvpView

interface TokenListMvpView : ListMvpView<TokenList> {
    fun dismiss()
}
