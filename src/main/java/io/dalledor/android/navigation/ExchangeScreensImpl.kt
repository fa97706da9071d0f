/*
 * Builds Cicerone navigation screens and opens bottom sheets for the send, swap and bridge flows,
 * keeping no mutable state. Methods returning FragmentScreen only capture their arguments in a
 * lambda, so the fragment is created later, when a router resolves the screen. The string- and
 * ExchangeScreenMode-based overloads of ExchangeContainerScreen translate their inputs into
 * ExchangeMode and delegate to the ExchangeMode overload, which alone calls
 * ExchangeContainerFragment.exchangeFlow. Show-style methods differ: they display a dialog at once
 * on the FragmentManager they are given.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.feature.ramping.FeatureRampingCreator
import io.dalledor.android.feature.send.asset.FeatureSendAssetCreator
import io.dalledor.android.feature.send.transaction.FeatureSendTransactionFragment
import io.dalledor.android.feature.trade.common.RateInfoBottomSheet
import io.dalledor.android.feature.trade.common.nonce.EditCustomNonceBottomSheet
import io.dalledor.android.feature.trx.settings.slippage.FeatureEditSlippageCreator
import io.dalledor.android.ui.actions.receive.ReceiveActionFragment
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.exchange.BridgeFragment
import io.dalledor.android.ui.exchange.ExchangeContainerFragment
import io.dalledor.android.ui.exchange.NFTActionFragment
import io.dalledor.android.ui.exchange.TokenAlertFragment
import io.dalledor.android.ui.exchange.TradeFragment
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookBottomSheet
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.AddressPositionSelectionBottomSheet
import io.dalledor.android.ui.exchange.settings.CustomGasPriceBottomSheet
import io.dalledor.android.ui.exchange.settings.GasPriceSettingsFragment
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingFragment
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionFragment
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceBottomSheet
import io.dalledor.android.ui.feature.ledger.connecting.presentation.LedgerConnectingBottomSheet
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionFragment
import io.dalledor.android.ui.onboarding.TopUpWalletBottomSheet
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.SpeedUpOrCancelTransactionBottomSheet
import io.dalledor.api.chain.ChainCode

import java.io.Serializable
import java.math.BigDecimal

/**
 * A Kotlin object, so every caller of ExchangeScreens through this implementation shares the one
 * instance; since nothing here is mutable, no call order is required.
 */
object ExchangeScreensImpl : ExchangeScreens {

    /**
     * Parses the raw mode string with ExchangeMode.fromValue and leaves every other argument at
     * the core overload's defaults: no asset, address or amount, with isInputAssetCode and
     * isVerified both true.
     */
    override fun ExchangeContainerWithExchangeModeScreen(exchangeMode: String): FragmentScreen {
        return ExchangeContainerScreen(
            exchangeMode = ExchangeMode.fromValue(exchangeMode),
        )
    }

    /**
     * Pure delegation: the slippage editor is shown immediately for the given chain, and nothing
     * is returned to the caller.
     */
    override fun ShowEditSlippageBottomSheet(
        chainCode: ChainCode,
        fragmentManager: FragmentManager,
    ) {
        FeatureEditSlippageCreator.show(chainCode, fragmentManager)
    }

    /**
     * Both nonce values are forwarded as strings with no parsing or comparison here, so any
     * validation between the custom and node nonce happens inside the bottom sheet.
     */
    override fun ShowEditCustomNonceBottomSheet(
        nonce: String,
        nodeNonce: String,
        fragmentManager: FragmentManager,
    ) {
        EditCustomNonceBottomSheet.show(
            fragmentManager = fragmentManager,
            nonce = nonce,
            nodeNonce = nodeNonce,
        )
    }

    /**
     * The three plan flags are forwarded independently; this method does not reconcile
     * combinations such as isFree together with isPremium.
     */
    override fun ShowRateBottomSheet(
        fragmentManager: FragmentManager,
        isPremium: Boolean,
        isLifetimePremium: Boolean,
        isFree: Boolean,
        dalledorFee: String,
    ) {
        RateInfoBottomSheet.show(
            fragmentManager = fragmentManager,
            isPremium = isPremium,
            isLifetimePremium = isLifetimePremium,
            isFree = isFree,
            dalledorFee = dalledorFee,
        )
    }

    const val EXCHANGE_FLOW = "EXCHANGE_FLOW"

    /**
     * Only the address reaches ReceiveActionFragment.newInstance. Because the factory runs inside
     * the FragmentScreen lambda, a new fragment is built each time the router creates this screen,
     * not when this method is called.
     */
    override fun ReceiveActionScreen(
        address: String?,
        hideShareButton: Boolean,
    ): FragmentScreen {
        return FragmentScreen {
            ReceiveActionFragment.newInstance(address)
        }
    }

    /**
     * String-based entry point: the mode string and the optional position type are both parsed,
     * the asset is always treated as the input asset, and all output-side values (received asset,
     * output chain, recipient) are left null.
     */
    override fun ExchangeContainerScreen(
        exchangeModeStr: String,
        assetCode: String?,
        isVerified: Boolean,
        address: String?,
        amount: String?,
        chainCode: ChainCode?,
        assetPositionType: String?,
    ): FragmentScreen {
        return ExchangeContainerScreen(
            exchangeMode = ExchangeMode.fromValue(exchangeModeStr),
            assetCode = assetCode,
            isInputAssetCode = true,
            isVerified = isVerified,
            address = address,
            chainCode = chainCode,
            assetPositionType = assetPositionType?.let {
                // fromValue is reached only for a non-null string; a null assetPositionType stays
                // null without being parsed.
                PositionType.fromValue(it)
            },
            amount = amount,
            receivedAssetCode = null,
            outputChainCode = null,
            recipientAddress = null,
        )
    }

    /**
     * Enum-based entry point. Parameters are renamed on the way through: accountAddress becomes
     * address, inputQuantity becomes amount and outputAssetCode becomes receivedAssetCode. The
     * position type is always null on this path.
     */
    override fun ExchangeContainerScreen(
        exchangeMode: ExchangeScreenMode,
        assetCode: String?,
        outputAssetCode: String?,
        inputQuantity: String?,
        isVerified: Boolean,
        chainCode: ChainCode?,
        isInputAssetCode: Boolean,
        outputChainCode: ChainCode?,
        accountAddress: String?,
        recipientAddress: String?,
    ): FragmentScreen {
        // A when expression over the enum without an else branch must be exhaustive, so a new
        // ExchangeScreenMode value will not compile until it is mapped here.
        val mode = when (exchangeMode) {
            ExchangeScreenMode.SEND -> ExchangeMode.Send
            ExchangeScreenMode.SWAP -> ExchangeMode.Swap
            ExchangeScreenMode.BRIDGE -> ExchangeMode.Bridge
        }
        return ExchangeContainerScreen(
            exchangeMode = mode,
            assetCode = assetCode,
            isInputAssetCode = isInputAssetCode,
            isVerified = isVerified,
            address = accountAddress,
            amount = inputQuantity,
            chainCode = chainCode,
            assetPositionType = null,
            receivedAssetCode = outputAssetCode,
            outputChainCode = outputChainCode,
            recipientAddress = recipientAddress,
        )
    }

    /**
     * Core builder reached by both overrides. Defaults matter to callers that pass only a mode:
     * the asset counts as the input side and as verified. The lambda captures the arguments by
     * value, and exchangeFlow receives them unchanged when the screen is created.
     */
    fun ExchangeContainerScreen(
        exchangeMode: ExchangeMode,
        assetCode: String? = null,
        isInputAssetCode: Boolean = true,
        isVerified: Boolean = true,
        address: String? = null,
        amount: String? = null,
        chainCode: ChainCode? = null,
        assetPositionType: PositionType? = null,
        receivedAssetCode: String? = null,
        outputChainCode: ChainCode? = null,
        recipientAddress: String? = null,
    ): FragmentScreen {
        return FragmentScreen {
            ExchangeContainerFragment.exchangeFlow(
                exchangeMode = exchangeMode,
                assetCode = assetCode,
                isInputAssetCode = isInputAssetCode,
                isVerified = isVerified,
                address = address,
                chainCode = chainCode,
                assetPositionType = assetPositionType,
                amount = amount,
                receivedAssetCode = receivedAssetCode,
                outputChainCode = outputChainCode,
                recipientAddress = recipientAddress,
            )
        }
    }

    /**
     * The parameter selectedChainInfo is passed under the name selectedChain; either value may be
     * null.
     */
    override fun RampingScreen(
        address: String?,
        selectedChainInfo: ChainCode?,
    ): FragmentScreen {
        return FragmentScreen {
            FeatureRampingCreator.newInstance(
                selectedChain = selectedChainInfo,
                address = address,
            )
        }
    }

    /**
     * Calls RampingScreen with only an address. An override cannot declare its own defaults in
     * Kotlin, so the chain argument comes from the default declared on the ExchangeScreens
     * interface.
     */
    override fun BuyCryptoScreen(address: String?): FragmentScreen {
        return RampingScreen(address)
    }

    /**
     * Arguments are passed positionally, so their order must keep matching the parameter order of
     * SpeedUpOrCancelTransactionBottomSheet.show.
     */
    override fun SpeedUpOrCancelTransactionBottomSheet(
        manager: FragmentManager,
        transactionHash: String,
        transactionChangeAction: Serializable,
    ) {
        SpeedUpOrCancelTransactionBottomSheet.show(
            manager,
            transactionHash,
            transactionChangeAction,
        )
    }

    /**
     * A blank recipient is sent as null: for example "" or "   " becomes null, a non-blank address
     * is kept as is, and a null address stays null through the safe call.
     */
    fun SendAssetScreen(
        address: String?,
        assetCode: String?,
        chainCode: ChainCode,
        assetPositionType: PositionType,
        amount: String? = null,
    ): FragmentScreen {
        return FragmentScreen {
            FeatureSendAssetCreator.newInstance(
                recipient = address?.ifBlank { null },
                assetCode = assetCode,
                chainCode = chainCode,
                assetPositionType = assetPositionType,
                amount = amount,
            )
        }
    }

    /**
     * Builds TradeFragment. Its factory parameter is spelled exhangeMode, and the amount is passed
     * as normalizedAmount, a string that is not converted here.
     */
    fun InputExchangeScreen(
        exchangeMode: ExchangeMode,
        assetCode: String?,
        address: String?,
        chainCode: ChainCode,
        isInputAssetCode: Boolean = true,
        receivedAssetCode: String? = null,
        normalizedAmount: String? = null,
    ): FragmentScreen {
        return FragmentScreen {
            TradeFragment.newInstance(
                exhangeMode = exchangeMode,
                assetCode = assetCode,
                address = address,
                chainCode = chainCode,
                isInputAssetCode = isInputAssetCode,
                receivedAssetCode = receivedAssetCode,
                normalizedAmount = normalizedAmount,
            )
        }
    }

    /**
     * The mode is always ExchangeMode.Bridge, whatever the caller intends. The required chainCode
     * becomes inputChainCode, while the destination chain, received asset and recipient may all
     * stay null.
     */
    fun BridgeScreen(
        chainCode: ChainCode,
        assetCode: String?,
        isInputAssetCode: Boolean = true,
        address: String? = null,
        receivedAssetCode: String? = null,
        outputChainCode: ChainCode? = null,
        normalizedAmount: String? = null,
        recipientAddress: String? = null,
    ): FragmentScreen {
        return FragmentScreen {
            BridgeFragment.newInstance(
                mode = ExchangeMode.Bridge,
                assetCode = assetCode,
                address = address,
                inputChainCode = chainCode,
                outputChainCode = outputChainCode,
                receivedAssetCode = receivedAssetCode,
                isInputAssetCode = isInputAssetCode,
                normalizedAmount = normalizedAmount,
                recipientAddress = recipientAddress,
            )
        }
    }

    /**
     * Unlike the exchange container screens, this one requires a non-null assetCode and chainCode.
     * navigateToExchangeScreen is forwarded so the alert fragment can decide what follows it.
     */
    fun TokenAlertScreen(
        navigateToExchangeScreen: Boolean,
        exchangeMode: ExchangeMode,
        assetCode: String,
        address: String?,
        chainCode: ChainCode,
        contractAddress: String? = null,
        isInputAssetCode: Boolean = true,
        amount: String? = null,
        receivedAssetCode: String? = null,
    ): FragmentScreen {
        return FragmentScreen {
            TokenAlertFragment.newInstance(
                navigateToExchangeScreen = navigateToExchangeScreen,
                assetCode = assetCode,
                chainCode = chainCode,
                contractAddress = contractAddress,
                exchangeMode = exchangeMode,
                address = address,
                isInputAssetCode = isInputAssetCode,
                amount = amount,
                receivedAssetCode = receivedAssetCode,
            )
        }
    }

    /**
     * Both arguments are optional: the account is handed over as predefinedRecipient and the
     * namespace as mandatoryNameSpace.
     */
    fun AccountAddressSelectionScreen(
        accountEntity: AccountEntity? = null,
        mandatoryChainNameSpace: String? = null,
    ): FragmentScreen {
        return FragmentScreen {
            AccountAddressSelectionFragment.newInstance(
                predefinedRecipient = accountEntity,
                mandatoryNameSpace = mandatoryChainNameSpace,
            )
        }
    }

    /**
     * Despite the quote-selection name, this builds PriceTrxSettingFragment, forwarding the swap
     * request, the fee string, the plan flags and the currently selected quote id (null when none
     * is selected).
     */
    fun TrxQuoteSelectionScreen(
        assetCode: String,
        swapInputEntity: SwapInputEntity,
        selectedChainCode: ChainCode,
        dalledorFee: String,
        isFree: Boolean,
        isPremium: Boolean,
        isLifetimePremium:
        Boolean,
        selectedQuoteId: String?,
    ): FragmentScreen {
        return FragmentScreen {
            PriceTrxSettingFragment.newInstance(
                assetCode = assetCode,
                swapInputEntity = swapInputEntity,
                selectedChainCode = selectedChainCode,
                dalledorFee = dalledorFee,
                isFree = isFree,
                isPremium = isPremium,
                isLifetimePremium = isLifetimePremium,
                selectedQuoteId = selectedQuoteId,
            )
        }
    }

    /**
     * Expression body with an inferred FragmentScreen return type. It builds
     * QuoteSelectionFragment, passing the swap request under the name requestData.
     */
    fun QuoteSelectionScreen(
        assetCode: String,
        inputAssetCode: String,
        requestData: SwapInputEntity,
        chainCode: ChainCode,
    ) = FragmentScreen {
        QuoteSelectionFragment.newInstance(
            assetCode = assetCode,
            inputAssetCode = inputAssetCode,
            requestData = requestData,
            chainCode = chainCode,
        )
    }

    /**
     * Takes no arguments; each creation of the screen calls NFTActionFragment.newInstance with
     * nothing to configure.
     */
    fun NFTActionScreen() = FragmentScreen {
        NFTActionFragment.newInstance()
    }

    /**
     * Forwards all eighteen arguments by name to FeatureSendTransactionFragment.newInstance. The
     * transaction, the legacy change data and the history action arrive as strings and are passed
     * through without decoding. Both chain codes are non-null here even for a same-chain flow.
     */
    fun SendTransactionScreen(
        transactionJson: String,
        typedData: String?,
        exchangeMode: ExchangeMode,
        amount: String,
        priceImpact: Double,
        transactionChangeLegacyJson: String,
        address: String,
        analyticsInfo: AnalyticsExchangeInformation,
        chainCode: ChainCode,
        outputChainCode: ChainCode,
        additionalIconUrlToDescription: String?,
        returnToSwap: Boolean,
        defaultImageUrl: String?,
        recipientAccountInfo: AccountShortUIItem?,
        historyActionJson: String?,
        sendAsset: AssetImageData?,
        receiveAsset: AssetImageData?,
        bridgeProviderData: BridgeProviderData?,
    ) = FragmentScreen {
        FeatureSendTransactionFragment.newInstance(
            transactionJson = transactionJson,
            typedData = typedData,
            exchangeMode = exchangeMode,
            amount = amount,
            priceImpact = priceImpact,
            transactionChangeLegacyJson = transactionChangeLegacyJson,
            address = address,
            analyticsInfo = analyticsInfo,
            chainCode = chainCode,
            outputChainCode = outputChainCode,
            additionalIconUrlToDescription = additionalIconUrlToDescription,
            returnToSwap = returnToSwap,
            defaultImageUrl = defaultImageUrl,
            recipientAccountInfo = recipientAccountInfo,
            historyActionJson = historyActionJson,
            sendAsset = sendAsset,
            receiveAsset = receiveAsset,
            bridgeProviderData = bridgeProviderData,
        )
    }

    /**
     * Despite the Screen suffix, this returns no FragmentScreen and is not routed: it shows the
     * top-up bottom sheet at once on the given manager.
     */
    override fun TopUpWalletScreen(
        fragmentManager: FragmentManager,
        hasAnotherWallet: Boolean,
        topUpWalletAddress: String,
        chainCode: ChainCode,
        textForPopupNetwork: Boolean,
    ) {
        TopUpWalletBottomSheet.show(
            hasAnotherWallet = hasAnotherWallet,
            topUpWalletAddress = topUpWalletAddress,
            chainCode = chainCode,
            textForPopupNetwork = textForPopupNetwork,
            fragmentManager = fragmentManager,
        )
    }

    /**
     * title is an Int, so callers pass a resource id rather than text. excludedAddress and
     * chainNameSpace limit what the address book offers.
     */
    override fun ShowAddressBookBottomSheet(
        fragmentManager: FragmentManager,
        title: Int,
        excludedAddress: String,
        chainNameSpace: String,
    ) {
        AddressBookBottomSheet.newInstance(
            title = title,
            excludedAddress = excludedAddress,
            chainNameSpace = chainNameSpace,
        ).apply {
            // Inside apply, tag resolves to the bottom sheet's own tag property rather than to
            // anything declared in this object.
            show(fragmentManager, tag)
        }
    }

    /**
     * The mode arrives as a string and is parsed with ExchangeMode.fromValue before the sheet is
     * shown with the given title resource, asset and chain.
     */
    override fun ShowAddressPositionSelectionBottomSheet(
        fragmentManager: FragmentManager,
        title: Int,
        assetCode: String,
        exchangeMode: String,
        isSendMode: Boolean?,
        chainCode: ChainCode,
    ) {
        AddressPositionSelectionBottomSheet.show(
            fragmentManager = fragmentManager,
            title = title,
            assetCode = assetCode,
            exchangeMode = ExchangeMode.fromValue(exchangeMode),
            chainCode = chainCode,
        )
    }

    /**
     * Expression body, so the method returns whatever GasPriceSettingsFragment.show returns. gas
     * and additionalEstimationValue are nullable Longs and are forwarded without defaults.
     */
    override fun ShowGasPriceSettings(
        fragmentManager: FragmentManager,
        address: String,
        chainCode: ChainCode,
        gas: Long?,
        additionalEstimationValue: Long?,
        encodedTransaction: String,
        shouldSetSoftInputMode: Boolean,
    ) = GasPriceSettingsFragment.show(
        fragmentManager = fragmentManager,
        address = address,
        chainCode = chainCode,
        gas = gas,
        additionalEstimationValue = additionalEstimationValue,
        encodedTransaction = encodedTransaction,
        shouldSetSoftInputMode = shouldSetSoftInputMode,
    )

    /**
     * gasPrice is a nullable string rather than a number, and it is forwarded unparsed together
     * with the encoded transaction.
     */
    override fun ShowCustomGasPriceSettings(
        fragmentManager: FragmentManager,
        chainCode: ChainCode,
        gas: Long?,
        gasPrice: String?,
        encodedTransaction: String,
    ) = CustomGasPriceBottomSheet.show(
        fragmentManager = fragmentManager,
        chainCode = chainCode,
        gas = gas,
        gasPrice = gasPrice,
        encodedTransaction = encodedTransaction,
    )

    /**
     * The custom allowance is a nullable BigDecimal in wei, while the amount to send stays a
     * string, and the chain is identified here by a slug string instead of a ChainCode.
     */
    override fun ShowCustomAllowance(
        fragmentManager: FragmentManager,
        walletAddress: String,
        allowanceTokenSpender: String,
        customAllowanceWeiValue: BigDecimal?,
        assetAmountToSend: String?,
        assetCode: String,
        chainSlug: String,
    ) = CustomAllowanceBottomSheet.show(
        fragmentManager = fragmentManager,
        walletAddress = walletAddress,
        allowanceTokenSpender = allowanceTokenSpender,
        customAllowanceWeiValue = customAllowanceWeiValue,
        assetAmountToSend = assetAmountToSend,
        assetCode = assetCode,
        chainSlug = chainSlug,
    )

    /**
     * Shows the Ledger connection bottom sheet, which needs only the fragment manager.
     */
    override fun ShowLedgerConnectDialog(fragmentManager: FragmentManager) {
        LedgerConnectingBottomSheet.show(fragmentManager)
    }
}
