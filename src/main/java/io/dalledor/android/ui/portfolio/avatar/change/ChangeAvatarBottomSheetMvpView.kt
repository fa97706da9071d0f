/*
 * Declares the calls a presenter can make on the NFT-picker bottom sheet: enabling or disabling
 * the apply button, managing the search clear button, showing an NFT list or an empty state,
 * deselecting an item, dismissing, and opening a dapp action request sheet.
 */
package io.dalledor.android.ui.portfolio.avatar.change

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.domain.chains.model.ChainInfo

interface ChangeAvatarBottomSheetMvpView: MvpView {
    fun showDappRequestBottomSheet(dappActionEvent: DappActionEvent, dappService: DappActionRequestService)
    fun disableApplyButton()
    fun enableApplyButton()
    fun dismiss()
    fun deselectNftItem(index: Int)
    fun showClearSearchButton()
    fun hideClearSearchButton()
    fun clearSearch()
    /**
     * All four arguments are nullable, so each implementation decides how to render a missing
     * list, selection or chain list.
     */
    fun displayNftList(
        assetCode: String?,
        selectedNft: AddressNftEntity?,
        updateNftList: List<AddressNftEntity>?,
        availableChains: List<ChainInfo>?
    )
    fun showEmptyList()
}
