/*
 * Calls a presenter makes on the your-wallet-has-face sheet: dismissing it, signalling skip,
 * hiding optional buttons, showing the NFT image, toggling the main button and opening the
 * change-avatar or dapp request sheets.
 */
package io.dalledor.android.ui.portfolio.avatar.onboarding

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.base.legacy.MvpView

interface YourWalletHasFaceBottomSheetMvpView : MvpView {
    fun dismiss()
    fun notifySkipButtonListener()
    fun hideSkipButton()
    fun hideChooseAnotherNftButton()
    fun displayChangeAvatarBottomSheet(address: String)
    /**
     * url may be null; the sheet hands it to Glide unchanged.
     */
    fun displayNft(url: String?)
    fun enableLetsGoButton()
    fun disableLetsGoButton()
    fun showDappRequestBottomSheet(
        dappActionEvent: DappActionEvent,
        dappService: DappActionRequestService
    )
}
