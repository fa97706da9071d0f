package io.dalledor.android.feature.send.asset.presentation

import com.gojuno.koptional.Optional

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.feature.send.asset.state.SendAssetState

class SetUpInputListenerAddressReducer(
    private val model: SendAssetViewModel,
    private val optional: Optional<AccountEntity>?
) : Function1<SendAssetState, SendAssetState> {
    override fun invoke(p1: SendAssetState): SendAssetState {
        // Only the recipient changes, and it is null when optional is null or empty. The address
        // state is taken from model.state, not from p1.
        return p1.copy(
            addressInputState = model.state.addressInputState.copy(
                recipient = optional?.toNullable()
            )
        )
    }
}
