/*
 * Turns a SendAssetState into the SendAssetUIState that the send screen renders. invoke first
 * derives shared flags: whether the entered amount exceeds the balance, and whether gasback can be
 * offered. It then builds the ordered list of form items: chain header, recipient input, token
 * input, network fee block and, for NFTs, a preview. The same flags then decide the trade button
 * state and the presentation flags of the result. buildNetworkFee is called from inside invoke's
 * item list and reuses those flags, so a balance error hides the fee block and disables the button
 * together.
 */
package io.dalledor.android.feature.send.asset.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.send.asset.R
import io.dalledor.android.feature.send.asset.presentation.SendAssetAction
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.send.asset.state.SendAssetUIState
import io.dalledor.android.feature.trade.common.components.TradeFormCommonUIItems
import io.dalledor.android.feature.trade.common.mappers.QuantityMappers
import io.dalledor.android.feature.trade.common.mappers.buildTokenInputUIItem
import io.dalledor.android.feature.trade.common.mappers.toAddressInputUIItem
import io.dalledor.android.feature.trade.common.models.InputMode
import io.dalledor.android.feature.trade.common.paymaster.LoadingStatusOfEligibleData
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.extensions.formatGasback
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.mappers.NetworkFeeDataMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import org.web3j.utils.Numeric
import javax.inject.Inject

class SendAssetUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<SendAssetState, SendAssetUIState, SendAssetAction> {

    /**
     * Rebuilds the whole UI state from the given state on every call and keeps nothing between
     * calls, so the output depends only on the state and the injected resourceManager.
     */
    override suspend fun invoke(
        state: SendAssetState,
        actionHandler: (SendAssetAction) -> Unit,
    ): SendAssetUIState {
        // The balance is converted to Double, so the comparisons below are done in floating point
        // rather than exact decimals.
        val balance = state.tokenInputState.normalizedBalance
            .toDouble()
        // Only Asset positions can have a balance error. In Amount mode the raw input is compared
        // directly: with balance 1.5 and input 2.0 the flag is true. Other modes first pass the
        // input through QuantityMappers.amountInQuantity with the selected asset and chain slug. A
        // null input becomes "" there, and an unparsable result counts as 0.0, which never exceeds
        // a non-negative balance.
        val isBalanceError = when (state.tokenInputState.positionType) {
            PositionType.Asset -> when (state.inputMode) {
                InputMode.Amount -> {
                    (state.tokenInputState.inputAmount?.toDouble() ?: 0.0) > balance
                }

                else -> {
                    (QuantityMappers.amountInQuantity(
                        state.tokenInputState.selectedAsset,
                        state.tokenInputState.inputAmount?.toString() ?: "",
                        state.selectedChain.chainSlug
                    )
                        .toDoubleOrNull() ?: 0.0) > balance
                }
            }
            // NFT transfers never flag a balance error, so for them the fee block and button
            // depend only on the remaining conditions.
            PositionType.NFT -> false
        }

        val isTransactionFree = state.paymasterState.isTransactionFree

        // Gasback is offered only if every condition holds: the chain supports interpretation, the
        // transaction is not free, paymaster eligibility is not still loading, the chain is not
        // Solana, and the feature is enabled. The same value is exposed as gasBackPresented.
        val isGasbackAvailable =
            state.selectedChain.supportsInterpretation &&
                !isTransactionFree &&
                state.paymasterState.loadingStatusOfEligibleData != LoadingStatusOfEligibleData.Loading &&
                state.selectedChain.namespace != ChainNamespace.SOLANA &&
                state.isGasbackEnabled

        // Items are shown in the order they are added, so reordering these add calls reorders the
        // form.
        val items = buildList<UIItem> {
            val selectedAccount = state.selectedAddress
            add(
                TradeFormCommonUIItems.ChainSelectorTitleUIItem(
                    resourceManager.getString(R.string.send),
                    state.selectedChain.name,
                    state.selectedChain.iconURL,
                    selectedAccount?.toAvatarDtoUi(),
                ),
            )
            val addressInputState = state.addressInputState
            add(
                addressInputState.toAddressInputUIItem(
                    title = resourceManager.getString(R.string.recipient),
                    placeholder = resourceManager.getString(R.string.address_domain_or_identity),
                    address = state.addressInputState.recipient?.address ?: "",
                ),
            )
            add(
                TradeFormCommonUIItems.SpaceUIItem(height = Gap.xs, true),
            )
            add(TradeFormCommonUIItems.Divider(Gap.gap))
            val tokenInputState = state.tokenInputState
            add(
                tokenInputState.buildTokenInputUIItem(
                    amountTitle = resourceManager.getString(R.string.asset),
                    maxText = resourceManager.getString(R.string.max_value),
                    resourceManager = resourceManager,
                    isBalanceError = isBalanceError,
                    inputMode = state.inputMode,
                    selectedChain = state.selectedChain,
                ),
            )
            add(
                TradeFormCommonUIItems.SpaceUIItem(height = Gap.gap, true),
            )
            add(
                TradeFormCommonUIItems.Divider(),
            )
            // The fee block may add no items at all, in which case this spacer is followed
            // directly by the NFT preview or nothing.
            add(TradeFormCommonUIItems.SpaceUIItem(height = Gap.l, false))
            addAll(
                buildNetworkFee(
                    state = state,
                    isTransactionFree = isTransactionFree,
                    isBalanceError = isBalanceError,
                    isGasbackAvailable = isGasbackAvailable,
                ),
            )
            // The NFT preview is appended last and only for NFT positions. If any step of the
            // nested asset lookup is null, the image link is an empty string rather than null.
            if (state.tokenInputState.positionType == PositionType.NFT) {
                add(TradeFormCommonUIItems.SpaceUIItem(height = Gap.gap, false))
                add(
                    TradeFormCommonUIItems.NFTUIItem(
                        imageLink = state.tokenInputState
                            .selectedNftAsset
                            ?.getAsset()
                            ?.previewMediaInfo
                            ?.url ?: "",
                    ),
                )
            }
        }

        // Submission needs transfer contract data, a transaction and no balance error. Fee data is
        // required everywhere except on Solana. For example, a Solana send with contract data and
        // a transaction but no fee data yet is still enabled.
        val isButtonEnabled = state.transferContractData != null &&
            !isBalanceError &&
            state.transaction != null &&
            (state.selectedChain.namespace == ChainNamespace.SOLANA || state.networkFeeData != null)

        // A local balance error takes precedence over state.tradeErrorType. An input of exactly
        // 0.0 is passed as a null quantity, so zero is treated the same as no amount.
        val buttonState = SendActionButtonStateMapper.map(
            recipientAccount = state.addressInputState.recipient?.address,
            assetQuantity = state.tokenInputState.inputAmount.takeIf { it != 0.0 }?.toString(),
            error = if (isBalanceError) {
                TradeErrorType.InsufficientBalance
            } else {
                state.tradeErrorType
            },
            isValidPaymentData = isButtonEnabled,
            account = state.selectedAddress,
            isNeedReauthenticate = state.reauthState.isNeedReauthenticate,
            isNeedAuthenticate = state.isNeedAuthenticate,
            resourceManager = resourceManager,
            exchangeMode = ExchangeMode.Send,
            isPaymentDataExists = state.transferContractData != null && state.transaction != null,
            loadingStatusOfEligibleData = state.paymasterState.loadingStatusOfEligibleData,
        )

        // In Currency mode the header shows the asset symbol, falling back to the localized
        // "amount" text when no asset is selected. Every other mode shows the default currency's
        // name.
        val headerPostfix = when (state.inputMode) {
            InputMode.Currency -> state.tokenInputState
                .selectedAsset
                ?.symbol ?: resourceManager.getString(R.string.amount)
            else -> Currency.default.name
        }

        // Custom nonce settings are presented only on EVM chains, whereas buildNetworkFee adds the
        // nonce row for any namespace other than Solana.
        val areCustomNonceSettingsAvailable =
            state.isCustomNonceEnabled &&
                state.selectedChain.namespace == ChainNamespace.EVM

        return SendAssetUIState(
            items = items,
            titleInputMode = headerPostfix,
            tradeButtonState = buttonState.let {
                TradeFormCommonUIItems.TradeButtonUIItem(
                    message = it.message,
                    isEnabled = it.isEnabled,
                    showProgress = it.showProgress,
                )
            },
            gasBackPresented = isGasbackAvailable,
            customNoncePresented = areCustomNonceSettingsAvailable,
            isChainSupported = state.selectedChain.supportsPositions,
        )
    }

    /**
     * Returns an empty list unless transfer contract data exists, there is no trade error and no
     * balance error. Only when all three hold are the fee row, the optional nonce row and the
     * optional gasback row added, in that order.
     */
    private fun buildNetworkFee(
        state: SendAssetState,
        isTransactionFree: Boolean,
        isBalanceError: Boolean,
        isGasbackAvailable: Boolean,
    ): List<UIItem> = buildList {
        val networkFeeData = state.networkFeeData
        // The fee text is formatted only when fee data is present; otherwise fee, feeSymbol and
        // feeIcon all stay null.
        val fee = networkFeeData?.let {
            with(NetworkFeeDataMapper) {
                it.getFormattedNetworkFee(
                    resourceManager = resourceManager,
                    isTestnet = state.selectedChain.isTestnet,
                )
            }
        }
        val feeSymbol = networkFeeData?.nativePayAsset?.asset?.symbol
        val feeIcon = networkFeeData?.nativePayAsset?.asset?.iconUrl
        if (state.transferContractData != null &&
            state.tradeErrorType == null &&
            !isBalanceError
        ) {
            add(
                DAppActionUIItem.TransactionNetworkFeeUI(
                    formattedGasPrice = fee,
                    gasTokenSymbol = feeSymbol,
                    gasTokenIconUrl = feeIcon,
                    gasSpeedIcon = networkFeeData?.gasType?.let {
                        it.getIcon()
                    },
                    isFreeTransaction = isTransactionFree,
                    isTokenClickable = state.selectedChain.namespace != ChainNamespace.SOLANA,
                    isGasSpeedClickable = false,
                    whyIsNotFreeIconVisible = state.paymasterState.isPaymasterTransactionButWaitingTimeIsNotOver,
                    isLoading = when (state.selectedChain.namespace) {
                        ChainNamespace.SOLANA -> networkFeeData == null
                        else -> state.paymasterState.loadingStatusOfEligibleData == LoadingStatusOfEligibleData.Loading ||
                            networkFeeData == null ||
                            fee.isNullOrEmpty()
                    },
                ),
            )

            // Numeric.decodeQuantity parses a 0x-prefixed hexadecimal quantity into a BigInteger,
            // which is then shown in decimal. For example, "0x1a" is displayed as "26".
            if (state.isCustomNonceEnabled && state.selectedChain.namespace != ChainNamespace.SOLANA) {
                add(
                    TradeFormCommonUIItems.NonceUIItem(
                        Numeric.decodeQuantity(state.customNonce).toString(),
                    ),
                )
            }

            // Stricter than isGasbackAvailable, which only excludes Loading: the gasback row
            // appears only once eligibility data is Loaded. The earn-up-to amount is formatted
            // from gasBackValue converted to Double.
            if (isGasbackAvailable &&
                state.paymasterState.loadingStatusOfEligibleData == LoadingStatusOfEligibleData.Loaded
            ) {
                add(
                    TradeFormCommonUIItems.GasbackUIItem(
                        text = DAppActionUIItem.TextInfoUI(
                            id = DAppActionUIItem.TextInfoUI.Id.GASBACK,
                            title = resourceManager.getString(R.string.global_gasback),
                            value = resourceManager.getString(
                                R.string.gasback_earnUpTo,
                                formatGasback(
                                    state.gasBackValue.toDouble(),
                                    resourceManager,
                                ),
                            ),
                            isLoading = false,
                            showToolTip = true,
                            tooltipIcon = R.drawable.ic_question_outline,
                            isClickable = false,
                            gradientValueColors = PremiumExtensions.premiumGradientComposeColors,
                        ),
                        roundedCorners = true,
                        cornersSize = Gap.m,
                    ),
                )
            }
        }
    }
}
