/*
 * Lists the user actions on the explorers sheet: closing it, copying a token address and opening
 * an explorer link.
 */
package io.dalledor.android.feature.token.details.explorers.presentation

import io.dalledor.android.core.arch.Action

sealed class ExplorersAction : Action {
    object CloseClick : ExplorersAction()
    class CopyAddressClick(val addressToCopy: String) : ExplorersAction()
    class OpenExplorerClick(val link: String) : ExplorersAction()
}
