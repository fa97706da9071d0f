/*
 * Produces the state applied after an address name is chosen. The recipient is cleared, and the
 * chosen name, fee data and reauthentication component state are stored. The reauthentication flag
 * is read from the view model's component at the moment the reducer runs, not when it is built.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponentState

import org.orbitmvi.orbit.syntax.Syntax

private class AddressNameSpaceReducer(
    private val syntax: Syntax<SendAssetState, SendAssetSideEffect>,
    private val model: SendAssetViewModel,
    private val selectedAddress: AddressName?,
    private val networkFeeData: NetworkFeeData?,
    private val reauthenticateComponentState: ReauthenticateComponentState
) : (SendAssetState) -> SendAssetState {
    /**
     * The state argument is not used. The copy is built from syntax.state, so the result reflects
     * whatever the Orbit syntax holds when this is invoked.
     */
    override fun invoke(state: SendAssetState): SendAssetState = syntax.state.copy(
        addressInputState = syntax.state.addressInputState.copy(recipient = null),
        selectedAddress = selectedAddress,
        networkFeeData = networkFeeData,
        isNeedAuthenticate = model.reauthenticateComponent.isNeedAuthenticate(),
        reauthState = reauthenticateComponentState
    )
}
