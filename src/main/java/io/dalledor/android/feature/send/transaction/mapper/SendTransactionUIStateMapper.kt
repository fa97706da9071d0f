/*
 * Builds the whole send-transaction screen state from a SendTransactionState. invoke copies the
 * state's fields into the private map, which first picks the left, right and bridge-waiting tiles
 * by exchange mode. It then derives the title, error text, gasback, button, sounds, vibration,
 * animation flags and finishing element from the transaction state. mapErrorTitle turns a failure
 * into one line of text and hands Ledger failures to LedgerExceptionToTextMapper. Apart from the
 * injected ResourceManager the mapper keeps no state, and a submitted Bridge is treated as
 * finished, whereas other modes finish on Done or Error.
 */
package io.dalledor.android.feature.send.transaction.mapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.data.model.net.HttpFailureException
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.core.domain.exception.json_rpc.JsonRpcException
import io.dalledor.android.core.domain.wc.client.UserCancelledException
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.exceptions.UnknownWalletProviderException
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionAction
import io.dalledor.android.feature.send.transaction.presentation.models.FinishingElementType
import io.dalledor.android.feature.send.transaction.presentation.models.PrimaryButtonDetails
import io.dalledor.android.feature.send.transaction.presentation.models.SendTransactionUIElement
import io.dalledor.android.feature.send.transaction.state.SendTransactionAnimatedUIState
import io.dalledor.android.feature.send.transaction.state.SendTransactionBridgeDataUIState
import io.dalledor.android.feature.send.transaction.state.SendTransactionSoundUIState
import io.dalledor.android.feature.send.transaction.state.SendTransactionState
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIElementsUIState
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState
import io.dalledor.android.feature.send.transaction.state.SendTransactionVibrationUIState
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.extensions.formatXpGasback
import io.dalledor.android.ui.extensions.orQuestion

import java.io.IOException
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import retrofit2.HttpException

class SendTransactionUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<SendTransactionState, SendTransactionUIState, SendTransactionAction> {

    /**
     * Gives the in-progress title for each mode, which map uses only when the state is not Done,
     * not Error and not a submitted Bridge. The when is an exhaustive expression over
     * ExchangeMode, so adding a mode needs a title here before it compiles.
     */
    @StringRes
    private fun getTitle(exchangeMode: ExchangeMode): Int {
        return when (exchangeMode) {
            ExchangeMode.Sell -> R.string.selling
            ExchangeMode.Buy -> R.string.buying
            ExchangeMode.Swap -> R.string.swapping
            ExchangeMode.Send -> R.string.transferring
            ExchangeMode.Bridge -> R.string.global_sending
            ExchangeMode.ClaimNFT -> R.string.claiming_nft
        }
    }

    private fun map(
        transactionState: TransactionState,
        exchangeMode: ExchangeMode,
        inputChain: ChainInfo?,
        outputChain: ChainInfo?,
        recipientAccountInfo: AccountShortUIItem?,
        mobileWalletProvider: MobileWalletProvider?,
        gasbackValue: Double?,
        isGasbackEnabled: Boolean,
        isTakingTooLong: Boolean,
        inputAssetImageData: AssetImageData?,
        outputAssetImageData: AssetImageData?,
        bridgeProviderData: BridgeProviderData?,
        isFlowRestarted: Boolean,
        analyticsExchangeInformation: AnalyticsExchangeInformation
    ): SendTransactionUIState {

        // These are declared without values, so every branch of the mode switch below must assign
        // all three exactly once before they are read.
        val leftElement: SendTransactionUIElement?
        val rightElement: SendTransactionUIElement?
        val bridgeWaitingElement: SendTransactionUIElement?

        when (exchangeMode) {
            ExchangeMode.Buy, ExchangeMode.Sell, ExchangeMode.Swap, ExchangeMode.Send -> {
                // Buy and Sell get no left tile, while Swap and Send show the input asset with the
                // input chain's icon and symbol.
                leftElement =
                    if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Sell) {
                        null
                    } else {
                        // The chain symbol is the input chain's, as the icon is (Swap and Send
                        // pass no output chain).
                        inputAssetImageData?.let {
                            mapToSendTransactionAsset(
                                it,
                                inputChain?.iconURL,
                                inputChain?.nativeAsset?.symbol.orEmpty()
                            )
                        }
                    }
                // Send shows the recipient's avatar on the right instead of an asset, and the tile
                // still carries the input chain's icon.
                rightElement = if (exchangeMode == ExchangeMode.Send) {
                    mapToSendTransactionAsset(
                        recipientAccountInfo,
                        inputChain?.iconURL
                    )
                } else {
                    // For Buy, Sell and Swap the output asset tile is labelled with the input
                    // chain's icon and symbol, not the output chain's. It is null when no output
                    // asset image data is present.
                    outputAssetImageData?.let {
                        mapToSendTransactionAsset(
                            it,
                            inputChain?.iconURL,
                            inputChain?.nativeAsset?.symbol.orEmpty()
                        )
                    }
                }
                bridgeWaitingElement = null
            }
            // Bridge shows only the source chain, with a spinner, on the left. The destination
            // chain, with a clock placeholder, is kept aside as bridgeWaitingElement and appears
            // only as the finishing element once the bridge is Submitted.
            ExchangeMode.Bridge -> {
                leftElement = mapToSendTransactionAsset(
                    inputChain?.iconURL,
                    inputChain?.nativeAsset?.symbol.orEmpty(),
                    isSpinnerEnabled = true
                )
                rightElement = null
                bridgeWaitingElement = mapToSendTransactionAsset(
                    outputChain?.iconURL,
                    outputChain?.nativeAsset?.symbol.orEmpty(),
                    isSpinnerEnabled = false,
                    placeholderRes = R.drawable.ic_time_clock
                )
            }
            ExchangeMode.ClaimNFT -> {
                leftElement = null
                // Claiming an NFT shows only the received item, labelled with the output chain's
                // icon and symbol.
                rightElement = outputAssetImageData?.let {
                    mapToSendTransactionAsset(
                        it,
                        outputChain?.iconURL,
                        outputChain?.nativeAsset?.symbol.orEmpty()
                    )
                }
                bridgeWaitingElement = null
            }
        }

        val isSubmitted = transactionState is TransactionState.Submitted
        val isDone = transactionState is TransactionState.Done
        val isError = transactionState is TransactionState.Error
        // A submitted Bridge already counts as final, so end animations and end vibration fire at
        // submission. For example, Bridge in Submitted gives true, while Swap in Submitted gives
        // false until Done or Error.
        val isFinalState = isDone || isError || (isSubmitted && exchangeMode == ExchangeMode.Bridge)

        @StringRes
        val titleRes = when {
            isDone -> R.string.done
            isError -> R.string.sendTransaction_title_failed
            isSubmitted && exchangeMode == ExchangeMode.Bridge -> R.string.sent
            else -> getTitle(exchangeMode)
        }

        // Confirm is the only state that starts neither animations nor vibration, and the Ledger
        // prompt shows only in Confirm with a Ledger provider. The explorer link needs both a
        // Submitted, Done or Error state and a non-empty analytics hash. The result background is
        // never shown for Bridge.
        return SendTransactionUIState(
            transactionState = transactionState,
            failReason = (transactionState as? TransactionState.Error)?.throwable?.let {
                mapErrorTitle(
                    resourceManager,
                    it,
                    inputChain?.nativeAsset?.symbol ?: "?"
                )
            },
            title = resourceManager.getString(titleRes),
            isTakingTooLong = isTakingTooLong,
            sendTransactionUIElementsUIState = SendTransactionUIElementsUIState(
                leftElement = leftElement,
                rightElement = rightElement
            ),
            gasbackValue = run {
                // Gasback text needs the feature enabled, a non-null and non-zero value, and a
                // successful end, meaning Done or a submitted Bridge. For example, 0.0, or a Swap
                // still in Submitted, gives null.
                if (isGasbackEnabled && gasbackValue != null) {
                    if (gasbackValue != 0.0 && (isDone || (isSubmitted && exchangeMode == ExchangeMode.Bridge))) {
                        formatXpGasback(gasbackValue, resourceManager)
                    } else {
                        null
                    }
                } else {
                    null
                }
            },
            primaryButtonDetails = mapPrimaryButtonDetails(
                transactionState, mobileWalletProvider, exchangeMode
            ),
            isViewInExplorerVisible = (isSubmitted || isDone || isError) && analyticsExchangeInformation.hash.isNotEmpty(),
            sendTransactionAnimatedUIState = SendTransactionAnimatedUIState(
                shouldStartAnimations = transactionState !is TransactionState.Confirm,
                shouldEndAnimations = isFinalState
            ),
            isLedgerConfirmationVisible = transactionState is TransactionState.Confirm && mobileWalletProvider == MobileWalletProvider.Ledger,
            sendTransactionSoundUIState = SendTransactionSoundUIState(
                shouldPlayErrorSound = isError,
                shouldPlaySuccessSound = isDone || (isSubmitted && exchangeMode == ExchangeMode.Bridge)
            ),
            sendTransactionVibrationUIState = SendTransactionVibrationUIState(
                startVibration = transactionState !is TransactionState.Confirm,
                startEndVibration = isFinalState
            ),
            finishingElementType = when {
                // The branch order matters here. A submitted Bridge with a waiting tile shows that
                // tile, Done shows success, and every remaining state, including in-progress and
                // Confirm ones, maps to Error.
                isSubmitted && exchangeMode == ExchangeMode.Bridge && bridgeWaitingElement != null -> {
                    FinishingElementType.SendTransactionUIElementItem(
                        bridgeWaitingElement
                    )
                }
                isDone -> FinishingElementType.Success
                else -> FinishingElementType.Error
            },
            bridgeData = SendTransactionBridgeDataUIState(
                bridgeProviderData = bridgeProviderData,
                isBridgeProviderDataVisible = (isSubmitted || isDone) && !isError && bridgeProviderData != null
            ),
            shouldShowResultBackground = isFinalState && exchangeMode != ExchangeMode.Bridge,
            shouldResetAnimations = isFlowRestarted
        )
    }

    /**
     * Error always gives a retry button, and Confirm with the Dalledor wallet asks for the passcode;
     * otherwise Bridge and Swap get no button, and other modes get Share once submitted, done or
     * failed.
     */
    private fun mapPrimaryButtonDetails(
        transactionState: TransactionState,
        mobileWalletProvider: MobileWalletProvider?,
        exchangeMode: ExchangeMode
    ): PrimaryButtonDetails? {
        val isError = transactionState is TransactionState.Error

        return if (isError) {
            // Only the retry button sets isLeading to false. The other buttons keep
            // PrimaryButtonDetails' default for that parameter.
            PrimaryButtonDetails(
                text = resourceManager.getString(R.string.try_again),
                icon = R.drawable.ic_reload,
                isLeading = false
            )
        } else if (transactionState is TransactionState.Confirm &&
            mobileWalletProvider == MobileWalletProvider.Dalledor
        ) {
            PrimaryButtonDetails(
                text = resourceManager.getString(R.string.enter_passcode),
                icon = null
            )
        } else {
            when (exchangeMode) {
                ExchangeMode.Bridge, ExchangeMode.Swap -> null
                else -> {
                    if (transactionState is TransactionState.Submitted ||
                        transactionState is TransactionState.Done ||
                        isError
                    ) {
                        // The pair is destructured below into a text resource and an icon. A null
                        // here, from Bridge, from Swap or from states before submission, leaves
                        // the screen without a button.
                        R.string.share to R.drawable.ic_outline_share_24
                    } else {
                        null
                    }
                }
            }?.let { (title, iconRes) ->
                PrimaryButtonDetails(
                    text = resourceManager.getString(title),
                    icon = iconRes,
                )
            }
        }
    }

    /**
     * Builds a chain-only tile, always rounded and with no asset icon, for Bridge's source and
     * destination chains. placeholderRes is passed on as drawableRes, not as placeholderRes.
     */
    private fun mapToSendTransactionAsset(
        chainUrl: String?,
        chainSymbol: String,
        isSpinnerEnabled: Boolean = false,
        @DrawableRes placeholderRes: Int? = null
    ): SendTransactionUIElement {
        return SendTransactionUIElement(
            chainUrl = chainUrl,
            chainSymbol = chainSymbol,
            isRounded = true,
            isSpinner = isSpinnerEnabled,
            drawableRes = placeholderRes
        )
    }

    /**
     * Returns null when no asset image data is given. NFTs are drawn square and other assets
     * rounded, and the fallback symbol is the asset symbol passed through orQuestion and then cut
     * to three characters, so ABCDE shows ABC.
     */
    private fun mapToSendTransactionAsset(
        assetImageData: AssetImageData?,
        chainUrl: String?,
        chainSymbol: String,
    ): SendTransactionUIElement? {
        return assetImageData?.let {
            SendTransactionUIElement(
                iconUrl = it.iconUrl,
                chainUrl = chainUrl,
                chainSymbol = chainSymbol,
                isRounded = !it.isNft,
                placeholderRes = it.nftPlaceholderRes,
                placeholderSymbol = it.symbol.orQuestion().take(3)
            )
        }
    }

    /**
     * Builds the recipient tile for Send, which is square and has an empty chain symbol. Its
     * avatar comes from the recipient's dtoUi and is null when recipientAccountInfo is null.
     */
    private fun mapToSendTransactionAsset(
        recipientAccountInfo: AccountShortUIItem?,
        chainUrl: String?
    ): SendTransactionUIElement {
        return SendTransactionUIElement(
            chainUrl = chainUrl,
            chainSymbol = "",
            isRounded = false,
            avatarUI = recipientAccountInfo?.dtoUi
        )
    }

    /**
     * The checks run top to bottom and the first match wins. An ExecutionException counts as a
     * network failure only when its direct cause is an IOException, and any other cause reads as
     * an unknown error. Throwables that match no branch get the something-went-wrong text.
     */
    fun mapErrorTitle(
        resourceManager: ResourceManager,
        throwable: Throwable,
        nativeAssetSymbol: String
    ): String {
        return when {
            throwable is UnknownWalletProviderException -> {
                resourceManager.getString(R.string.no_connected_wallet_error)
            }
            throwable is ExecutionException -> {
                if (throwable.cause is IOException) {
                    resourceManager.getString(R.string.no_network_connection)
                } else {
                    resourceManager.getString(R.string.unknown_error)
                }
            }
            // Ledger failures that LedgerExceptionToTextMapper does not cover fall back to the
            // general signing error title.
            throwable is LedgerException -> {
                LedgerExceptionToTextMapper.mapErrorToText(throwable, resourceManager)?.errorTitle
                    ?: resourceManager.getString(R.string.error_signing_trx_general)
            }
            throwable is JsonRpcException.InsufficientFundsForGasError -> {
                // The native asset symbol is formatted into the message, and map passes ? when the
                // input chain or its native asset is missing.
                resourceManager.getString(R.string.insufficient_funds_gas, nativeAssetSymbol)
            }
            throwable is UserCancelledException -> {
                resourceManager.getString(R.string.request_cancelled_by_user)
            }
            // HttpFailureException and retrofit's HttpException get different general texts, with
            // the failed-transaction text and the error-sending text respectively.
            throwable is HttpFailureException -> {
                resourceManager.getString(R.string.error_transaction_failed_general)
            }
            throwable is HttpException -> {
                resourceManager.getString(R.string.error_sending_trx_general)
            }
            else -> resourceManager.getString(R.string.something_went_wrong)
        }
    }

    /**
     * Only renames the state's fields into map's parameters. chain becomes the input chain,
     * sendAsset and receiveAsset become the input and output images, walletProvider becomes the
     * wallet provider, and restartingFlow becomes the animation reset flag.
     */
    override suspend fun invoke(
        state: SendTransactionState,
        actionHandler: (SendTransactionAction) -> Unit
    ): SendTransactionUIState {
        return map(
            transactionState = state.transactionState,
            exchangeMode = state.exchangeMode,
            inputChain = state.chain,
            outputChain = state.outputChain,
            recipientAccountInfo = state.recipientAccountInfo,
            mobileWalletProvider = state.walletProvider,
            gasbackValue = state.gasback,
            isGasbackEnabled = state.isGasbackEnabled,
            isTakingTooLong = state.isTakingTooLong,
            inputAssetImageData = state.sendAsset,
            outputAssetImageData = state.receiveAsset,
            bridgeProviderData = state.bridgeProviderData,
            isFlowRestarted = state.restartingFlow,
            analyticsExchangeInformation = state.analyticsInfo
        )
    }
}
