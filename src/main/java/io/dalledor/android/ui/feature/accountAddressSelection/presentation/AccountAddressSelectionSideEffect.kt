/*
 * Lists the one-off effects the address selection screen can emit, each implementing SideEffect;
 * because the class is sealed, consumers can handle every case exhaustively.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.ui.components.models.AvatarUI

sealed class AccountAddressSelectionSideEffect : SideEffect {
    data class ShowWatchOnlyAddressBottomSheet(
        val displayName: String,
        val avatar: AvatarUI
    ) :
        AccountAddressSelectionSideEffect()

    object ShowKeyboardAndFocus : AccountAddressSelectionSideEffect()

    /**
     * Carries a full AccountEntity rather than the plain String address that the actions hold.
     */
    data class ReturnSelectedAddress(
        val address: AccountEntity,
    ) : AccountAddressSelectionSideEffect()

    data class ShowSnackBar(
        val title: String,
    ) : AccountAddressSelectionSideEffect()

}
