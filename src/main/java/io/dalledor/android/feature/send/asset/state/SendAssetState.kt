/*
 * Holds, as one immutable value implementing State, every input of a send-asset flow, including
 * recipient, token amount, chain, gas and fee data, nonce, re-authentication, paymaster and the
 * built transaction.
 */
package io.dalledor.android.feature.send.asset.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.android.feature.trade.common.models.AddressInputState
import io.dalledor.android.feature.trade.common.models.InputMode
import io.dalledor.android.feature.trade.common.models.TokenInputState
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponentState
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponentState

import java.math.BigInteger

/**
 * Every one of the 21 properties has a default, so SendAssetState() yields a starting state: chain
 * ChainInfo.eth, InputMode.Amount, all four Boolean flags false, gasBackValue 0, nested component
 * states default-constructed and every nullable field null. Because it is a data class, updates go
 * through copy, which returns a new instance and leaves the old one unchanged, and equality
 * compares all properties. The nonce is held twice, as customNonce and nodeNonce, both as String
 * rather than a number.
 */
data class SendAssetState(
    val addressInputState: AddressInputState = AddressInputState(),
    val selectedAddress: AddressName? = null,
    val tokenInputState: TokenInputState = TokenInputState(),
    val selectedChain: ChainInfo = ChainInfo.eth,
    val inputMode: InputMode = InputMode.Amount,
    val customGasPrice: GasPriceEntity? = null,
    val gasData: BigInteger? = null,
    val networkFeeData: NetworkFeeData? = null,
    val isNeedAuthenticate: Boolean = false,
    val reauthState: ReauthenticateComponentState = ReauthenticateComponentState(),
    val paymasterState: PaymasterEligibilityCheckerComponentState = PaymasterEligibilityCheckerComponentState(),
    val tradeErrorType: TradeErrorType? = null,
    val isGasbackEnabled: Boolean = false,
    val gasBackValue: Int = 0,
    val isCustomNonceEnabled: Boolean = false,
    val customNonce: String? = null,
    val nodeNonce: String? = null,
    val data: String? = null,
    val transferContractData: TransferContractData? = null,
    val isNavigatedToSend: Boolean = false,
    val transaction: AnyTransaction? = null
) : State
