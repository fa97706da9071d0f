/*
 * Picks the single state of the exchange action button from the typed amount, the swap state, the
 * auth flags and the selected account. The map method runs an ordered when chain in which the
 * first matching condition wins. Earlier checks (zero amount, missing review data, blocking error,
 * funds, recipient) therefore hide later ones (review, authentication, approval, final trade
 * action). Private helpers turn trade errors, wallet providers and exchange modes into localized
 * strings through the passed ResourceManager. The object holds no state.
 */
package io.dalledor.android.ui.exchange.mappers

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.currentQuote
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.error
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isPayAssetApproved
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isRisky
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isValid
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isValidForTrading
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.mustEnterRecipient
import io.dalledor.android.feature.trade.common.models.buttonTitle
import io.dalledor.android.feature.trade.common.models.message
import io.dalledor.android.ui.extensions.getTitle

object ExchangeButtonStateMapper {

    fun map(
        input: String,
        state: SwapState,
        isApproving: Boolean,
        account: AddressName?,
        isNeedReauthenticate: Boolean,
        isNeedAuthenticate: Boolean,
        resourceManager: ResourceManager,
        exchangeMode: ExchangeMode
    ): ExchangeButtonState {
        return when {
            // Checked first, so while the amount is zero no other problem or action is shown.
            input.isZero() -> ExchangeButtonState.Message(
                message = resourceManager.getString(R.string.enter_amount)
            )

            // Every later branch runs only after review data has arrived; until then the button
            // shows loading with an empty message.
            state.paymentReviewData == null -> ExchangeButtonState.Loading(message = "")

            // Only errors flagged as blocking stop here; non-blocking errors fall through, and the
            // later branches decide the button.
            state.error()?.isBlockingTrading == true -> ExchangeButtonState.Message(
                message = localizeErrorMessage(state.error()!!, resourceManager)
            )

            // The funds check applies only when the account has a non-blank address, so without
            // one the user can still reach review and the connect button.
            state.paymentReviewData?.isSufficientFunds(input) != true && account?.address?.isNotBlank() == true -> ExchangeButtonState.Message(
                message = resourceManager.getString(R.string.insufficient_balance)
            )

            state.mustEnterRecipient -> ExchangeButtonState.Message(
                message = resourceManager.getString(R.string.send_asset_enter_recipient)
            )

            // Before review the button only opens review and stays disabled while quotes load or
            // the state is invalid.
            !state.isInReview -> ExchangeButtonState.Review(
                message = if (state.swapQuoteComponentState.isLoadingQuotes) {
                    resourceManager.getString(R.string.fetching_prices)
                } else {
                    resourceManager.getString(R.string.review)
                },
                isEnabled = state.isValid() && !state.swapQuoteComponentState.isLoadingQuotes
            )

            // Authentication is asked for only once review is open; a null provider gives the
            // generic connect-wallet label.
            isNeedReauthenticate || isNeedAuthenticate -> {
                val provider = account?.mobileProvider
                ExchangeButtonState.ConnectWallet(
                    message = provider.toConnectButtonTitle(
                        resourceManager = resourceManager
                    )
                )
            }

            isApproving -> ExchangeButtonState.Loading(
                message = resourceManager.getString(R.string.approving) + " " + state.paymentReviewData?.paySymbol
            )

            // While quotes are loading this branch is skipped and control reaches the final trade
            // action instead.
            !state.isPayAssetApproved() && !state.swapQuoteComponentState.isLoadingQuotes -> {
                val transactionApproveData = state.currentQuote?.transactionApprove
                // A button transaction is built only from raw Ethereum approval data; any other or
                // missing approval data shows the generic trade error.
                if (transactionApproveData is RawEthTransactionData) {
                    ExchangeButtonState.Approve(
                        transaction = transactionApproveData,
                        message = resourceManager.getString(R.string.approve) + " " + state.paymentReviewData?.paySymbol
                    )
                } else {
                    ExchangeButtonState.Message(
                        message = resourceManager.getString(R.string.error_trade_message)
                    )
                }
            }

            else -> {
                // The helper force-unwraps the account and its mobile provider, so this branch
                // needs both to be non-null or it throws.
                val buttonTitle = resourceManager.mapToExchangeMessage(
                    account = account,
                    exchangeMode = exchangeMode
                )

                // A risky swap swaps the title for the swap-anyway text, but not while new quotes
                // are loading.
                val finalTitle = if (exchangeMode == ExchangeMode.Swap && state.isRisky() && !state.swapQuoteComponentState.isLoadingQuotes) {
                    resourceManager.getString(R.string.trade_form_swap_anyway)
                } else {
                    buttonTitle
                }

                // showProgress is true only when a quote exists and is unsuccessful; a null quote
                // gives false.
                ExchangeButtonState.ExchangeAction(
                    message = finalTitle,
                    isEnabled = state.isValidForTrading(),
                    isRisky = state.isRisky(),
                    showProgress = state.currentQuote?.isSuccessfull == false
                )
            }
        }
    }

    /**
     * NoAssetOnChain errors are formatted with the asset name and chain name as arguments; every
     * other error type uses its message string as is.
     */
    private fun localizeErrorMessage(
        tradeErrorType: TradeErrorType,
        resourceManager: ResourceManager
    ): String {
        if (tradeErrorType is TradeErrorType.NoAssetOnChain) {
            val resId = tradeErrorType.message
            // A null or blank asset name falls back to the generic asset string.
            val assetName = tradeErrorType.assetName?.takeIf { it.isNotBlank() }
                ?: resourceManager.getString(R.string.asset)
            // The chain name is only capitalized, so a chain name of "base" is shown as "Base".
            val chainName = tradeErrorType.chainName.capitalizeFirstChar()
            return resourceManager.getString(resId, assetName, chainName)
        }
        return resourceManager.getString(tradeErrorType.message)
    }

    private fun ResourceManager.mapToExchangeMessage(
        account: AddressName?,
        exchangeMode: ExchangeMode
    ): String {
        val provider = account!!.mobileProvider!!
        // External providers add a space plus their title, giving "<mode title> <provider title>";
        // the built-in Dalledor wallet adds nothing.
        val providerSuffix = provider.takeIf { it != MobileWalletProvider.Dalledor }
            ?.let { " ${getString(it.getTitle())}" }
            .orEmpty()
        // External wallets get the mode's button title, the built-in wallet gets the plain mode title
        val titleRes = if (provider != MobileWalletProvider.Dalledor) {
            exchangeMode.buttonTitle
        } else {
            exchangeMode.getTitle()
        }

        return getString(titleRes) +
                providerSuffix
    }

    /**
     * A non-null provider yields the connect text, a space and the provider title; null yields the
     * generic connect-wallet text.
     */
    private fun MobileWalletProvider?.toConnectButtonTitle(resourceManager: ResourceManager): String {
        return if (this != null) {
            "${resourceManager.getString(R.string.connect)} ${resourceManager.getString(getTitle())}"
        } else {
            resourceManager.getString(R.string.connect_wallet)
        }
    }
}
