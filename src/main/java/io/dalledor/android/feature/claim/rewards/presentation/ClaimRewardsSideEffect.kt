/*
 * Lists the one-off commands the claim ViewModel posts and the fragment turns into bottom sheets.
 * Only the dapp request case carries data: the event to sign and the callback service.
 */
package io.dalledor.android.feature.claim.rewards.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent

sealed class ClaimRewardsSideEffect : SideEffect {
    object ShowAccountSelection : ClaimRewardsSideEffect()
    object ShowAddWallet : ClaimRewardsSideEffect()
    class DisplayDappActionRequestBottomSheet(val dappActionEvent: DappActionEvent, val dappActionRequestService: DappActionRequestService): ClaimRewardsSideEffect()
}
