/*
 * Derives the screen's UI state from the selection state. It passes the recipient text and account
 * details through, builds the address list, enables confirmation only for a recipient on the
 * current chain and picks a per-chain hint.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionAction
import io.dalledor.android.ui.feature.accountAddressSelection.state.AccountAddressSelectionState
import io.dalledor.android.ui.feature.accountAddressSelection.state.AccountAddressSelectionUIState
import io.dalledor.api.chain.ChainNamespace

class AccountAddressSelectionUIStateMapper : UIMapper<AccountAddressSelectionState, AccountAddressSelectionUIState, AccountAddressSelectionAction> {

    override suspend operator fun invoke(
        state: AccountAddressSelectionState,
        actionHandler: (AccountAddressSelectionAction) -> Unit
    ): AccountAddressSelectionUIState {
        val addressValue = state.recipient
        val avatarUrl = state.recipientAccount?.avatarUrl
        val addressCaption = state.recipientAccount?.address
        // A null address group yields an empty list rather than a null.
        val listItems = state.accountAddresses?.let { AccountAddressSelectionMapper.map(it) } ?: emptyList()
        // Only counts as a recipient account when it belongs to the selected chain
        val containsRecipientAccount = state.recipientAccount != null &&
            state.recipientAccount?.chainNamespace == state.chainNamespace
        // shouldShowWarning and shouldShowAccounts both come from isWarningShowed with opposite
        // values, so the warning and the account list are never visible together.
        val warningVisible = state.isWarningShowed.not()
        // For example, with ChainNamespace.SOLANA the hint is the Solana-style sample, and every
        // other namespace gets the hex-style one.
        val addressPlaceholder = when (state.chainNamespace) {
            ChainNamespace.SOLANA -> "5Dg4h...7KXq"
            else -> "0x000..."
        }
        return AccountAddressSelectionUIState(
            recipient = addressValue,
            recipientAvatarUrl = avatarUrl,
            recipientAddress = addressCaption,
            accountAddresses = listItems,
            isConfirmButtonAvailable = containsRecipientAccount,
            shouldShowWarning = warningVisible,
            shouldShowAccounts = state.isWarningShowed,
            hint = addressPlaceholder
        )
    }
}
