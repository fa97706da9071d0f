/*
 * Fills the address input from an address book pick. The typed address is taken from one account
 * entity and the recipient from the other, and the whole address input state is replaced.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.trade.common.models.AddressInputState

internal class RecipientFromAddressBookReducer(
    private val accountEntity: AccountEntity,
    private val addressBookEntry: AccountEntity
) : (SendAssetState) -> SendAssetState {
    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        addressInputState = AddressInputState(
            inputAddress = accountEntity.address,
            recipient = addressBookEntry
        )
    )
}
