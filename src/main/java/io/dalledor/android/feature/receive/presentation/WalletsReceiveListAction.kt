/*
 * Defines the four actions the receive wallet list screen can send to its view model; ReceiveClick
 * carries the chosen account address.
 */
package io.dalledor.android.feature.receive.presentation

import io.dalledor.android.core.arch.Action

sealed class WalletsReceiveListAction : Action {
    object Load : WalletsReceiveListAction()
    object BackClick : WalletsReceiveListAction()
    object ScanClick : WalletsReceiveListAction()
    data class ReceiveClick(val accountAddress: String) : WalletsReceiveListAction()
}
