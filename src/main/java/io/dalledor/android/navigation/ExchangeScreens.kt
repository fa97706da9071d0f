/*
 * Navigation contract for exchange-related flows such as buying, ramping, sending, swapping,
 * bridging, receiving and gas or allowance settings. Methods returning FragmentScreen give the
 * caller a screen to navigate to. Methods that take a FragmentManager and return nothing are
 * expected to present a dialog or sheet on that manager themselves. Defaults let callers omit
 * optional context such as address or chain.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.api.chain.ChainCode

import java.io.Serializable
import java.math.BigDecimal

interface ExchangeScreens {

    fun BuyCryptoScreen(address: String? = null): FragmentScreen

    fun RampingScreen(address: String? = null, selectedChainInfo: ChainCode? = null): FragmentScreen

    /**
     * Takes both the user-entered nonce and the node's nonce as strings, so the sheet receives
     * both.
     */
    fun ShowEditCustomNonceBottomSheet(nonce: String, nodeNonce: String,  fragmentManager: FragmentManager)

    /**
     * Gas and gasPrice may be omitted, but encodedTransaction is required and comes after them, so
     * callers must name it when using the defaults.
     */
    fun ShowCustomGasPriceSettings(
            fragmentManager: FragmentManager,
            chainCode: ChainCode,
            gas: Long? = null,
            gasPrice: String? = null,
            encodedTransaction: String
    )

    /**
     * Takes the exchange mode as a String, unlike the enum-based overload below.
     */
    fun ExchangeContainerWithExchangeModeScreen(exchangeMode: String): FragmentScreen

    /**
     * String-mode variant that also carries address, amount and asset position type; all but the
     * mode are optional.
     */
    fun ExchangeContainerScreen(exchangeModeStr: String, assetCode: String? = null, isVerified: Boolean = true, address: String? = null, amount: String? = null, chainCode: ChainCode? = null, assetPositionType: String? = null): FragmentScreen

    /**
     * Typed-mode variant for input and output assets, amount, chains and recipient.
     * isInputAssetCode defaults to true and marks which side assetCode fills.
     */
    fun ExchangeContainerScreen(
        exchangeMode: ExchangeScreenMode,
        assetCode: String? = null,
        outputAssetCode: String? = null,
        inputQuantity: String? = null,
        isVerified: Boolean = true,
        chainCode: ChainCode? = null,
        isInputAssetCode: Boolean = true,
        outputChainCode: ChainCode? = null,
        address: String? = null,
        recipientAddress: String? = null
    ): FragmentScreen

    fun ShowAddressPositionSelectionBottomSheet(
            fragmentManager: FragmentManager,
            title: Int,
            assetCode: String,
            exchangeMode: String,
            isSendMode: Boolean? = null,
            chainCode: ChainCode
    )

    fun ShowEditSlippageBottomSheet(chainCode: ChainCode, fragmentManager: FragmentManager)

    fun ShowRateBottomSheet(fragmentManager: FragmentManager, isPremium: Boolean, isLifetimePremium: Boolean, isFree: Boolean, dalledorFee: String)

    fun ShowAddressBookBottomSheet(fragmentManager: FragmentManager, title: Int, excludedAddress: String, chainNamespace: String)

    fun ShowCustomAllowance(
            fragmentManager: FragmentManager,
            walletAddress: String,
            allowanceTokenSpender: String,
            customAllowanceWeiValue: BigDecimal?,
            assetAmountToSend: String?,
            assetCode: String,
            chainSlug: String
    )

    fun ShowLedgerConnectDialog(fragmentManager: FragmentManager)

    /**
     * hideShareButton defaults to false, so the share action shows unless it is turned off.
     */
    fun ReceiveActionScreen(address: String? = null, hideShareButton: Boolean = false): FragmentScreen

    fun TopUpWalletScreen(
            fragmentManager: FragmentManager,
            hasAnotherWallet: Boolean,
            topUpWalletAddress: String,
            chainCode: ChainCode,
            textForPopupNetwork: Boolean = true
    )

    /**
     * Unlike ShowCustomGasPriceSettings, this one needs an address and may take an extra
     * estimation value. shouldSetSoftInputMode defaults to true.
     */
    fun ShowGasPriceSettings(
            fragmentManager: FragmentManager,
            address: String,
            chainCode: ChainCode,
            gas: Long? = null,
            additionalEstimationValue: Long? = null,
            encodedTransaction: String,
            shouldSetSoftInputMode: Boolean = true
    )

    /**
     * The change action is typed only as Serializable, so this interface does not fix its concrete
     * type.
     */
    fun SpeedUpOrCancelTransactionBottomSheet(
            manager: FragmentManager,
            transactionHash: String,
            transactionChangeAction: Serializable
    )
}
