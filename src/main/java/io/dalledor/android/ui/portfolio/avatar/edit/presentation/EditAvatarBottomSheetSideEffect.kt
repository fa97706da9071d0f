/*
 * Sealed set of one-off side effects a screen can emit: show a sheet for choosing a new NFT
 * avatar, show a dapp action request sheet, or dismiss.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent

/**
 * Sealed, so an exhaustive `when` over it must handle all three cases.
 */
sealed class EditAvatarBottomSheetSideEffect : SideEffect {

    class DisplaySetNewNftAsAvatarBottomSheet(val accountAddress: String) : EditAvatarBottomSheetSideEffect()
    /**
     * Carries the event together with the service instance the receiver needs to show the request.
     */
    class DisplayDappActionRequestBottomSheet(
        val dappActionEvent: DappActionEvent,
        val dappActionRequestService: DappActionRequestService,
    ) : EditAvatarBottomSheetSideEffect()
    /**
     * A singleton object, since dismissing needs no data.
     */
    object Dismiss : EditAvatarBottomSheetSideEffect()
}
