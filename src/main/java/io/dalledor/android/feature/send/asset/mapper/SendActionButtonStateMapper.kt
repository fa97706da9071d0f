/*
 * Chooses what the send screen's action button shows from the current form and wallet state. map
 * checks its conditions in a fixed order and returns the first matching ExchangeButtonState: a
 * prompt for a missing recipient or amount, an error message, loading, the action itself or a
 * connect-wallet prompt. The private helpers only build localized titles through ResourceManager.
 */
package io.dalledor.android.feature.send.asset.mapper

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.feature.trade.common.models.buttonTitle
import io.dalledor.android.feature.trade.common.models.message
import io.dalledor.android.feature.trade.common.paymaster.LoadingStatusOfEligibleData
import io.dalledor.android.ui.extensions.getTitle

object SendActionButtonStateMapper {

    fun map(
        recipientAccount: String? = null,
        assetQuantity: String? = null,
        error: TradeErrorType? = null,
        isValidPaymentData: Boolean = false,
        account: AddressName?,
        isNeedReauthenticate: Boolean,
        isNeedAuthenticate: Boolean,
        resourceManager: ResourceManager,
        exchangeMode: ExchangeMode,
        isPaymentDataExists: Boolean = false,
        loadingStatusOfEligibleData: LoadingStatusOfEligibleData,
    ): ExchangeButtonState {
        // Order matters: a missing recipient is reported before a missing amount, and both come
        // before any error, so only one prompt shows at a time.
        return when {
            recipientAccount == null -> ExchangeButtonState.Message(
                resourceManager.getString(R.string.send_asset_enter_recipient),
            )

            // A null quantity also asks for an amount, and isZero is only reached for a non-null
            // value.
            assetQuantity?.isZero() == true || assetQuantity == null -> ExchangeButtonState.Message(
                resourceManager.getString(R.string.enter_amount),
            )

            error != null -> ExchangeButtonState.Message(
                localizeErrorMessage(
                    error,
                    resourceManager,
                ),
            )

            !isPaymentDataExists -> ExchangeButtonState.Loading("")

            // When reauthentication is needed, the else branch below shows a connect prompt
            // instead.
            isNeedReauthenticate.not() -> {
                // The action is offered only when no authentication is needed and the account has
                // a mobile provider. This check keeps the !! in mapToExchangeMessage from
                // throwing.
                if ((isNeedAuthenticate.not() && account != null && account.mobileProvider != null)) {
                    // The button is enabled only when the payment data is valid and the eligible
                    // data has reached Loaded. Otherwise it shows disabled, without progress.
                    ExchangeButtonState.ExchangeAction(
                        mapToExchangeMessage(
                            account = account,
                            resourceManager = resourceManager,
                            exchangeMode = exchangeMode,
                        ),
                        isEnabled = isValidPaymentData &&
                            loadingStatusOfEligibleData == LoadingStatusOfEligibleData.Loaded,
                        showProgress = false,
                    )
                } else {
                    // Reached when authentication is needed, there is no account, or the account
                    // has no provider; the title names the provider when one is known.
                    ExchangeButtonState.ConnectWallet(
                        toConnectButtonTitle(
                            walletProvider = account?.mobileProvider,
                            resourceManager = resourceManager,
                        ),
                    )
                }
            }

            else -> ExchangeButtonState.ConnectWallet(
                toConnectButtonTitle(
                    walletProvider = account?.mobileProvider,
                    resourceManager = resourceManager,
                ),
            )
        }
    }

    private fun mapToExchangeMessage(
        account: AddressName,
        resourceManager: ResourceManager,
        exchangeMode: ExchangeMode,
    ): String {
        // Relies on the caller having checked mobileProvider; a null provider here would throw.
        val provider = account.mobileProvider!!
        val isNotDefaultWalletProvider = provider != MobileWalletProvider.Dalledor
        // For a provider other than Dalledor, the title is the mode's buttonTitle text, a space,
        // then the provider title, so T and P give "T P". For Dalledor it is the mode's getTitle
        // text alone.
        val openWalletPostfix = if (isNotDefaultWalletProvider) {
            " ${resourceManager.getString(provider.getTitle())}"
        } else {
            ""
        }
        val titleId = if (isNotDefaultWalletProvider) {
            exchangeMode.buttonTitle
        } else {
            exchangeMode.getTitle()
        }
        return "${resourceManager.getString(titleId)}$openWalletPostfix"
    }

    private fun toConnectButtonTitle(
        walletProvider: MobileWalletProvider?,
        resourceManager: ResourceManager,
    ): String {
        // With a provider, the title is the connect string, a space and the provider title;
        // without one it falls back to the connect_wallet string.
        return walletProvider?.let {
            "${resourceManager.getString(R.string.connect)} ${resourceManager.getString(walletProvider.getTitle())}"
        } ?: resourceManager.getString(R.string.connect_wallet)
    }

    private fun localizeErrorMessage(
        tradeErrorType: TradeErrorType,
        resourceManager: ResourceManager,
    ): String {
        // NoAssetOnChain messages take two format arguments. The first is the asset name, replaced
        // by the generic asset string when null or blank; the second is the chain name with its
        // first character capitalized.
        return if (tradeErrorType is TradeErrorType.NoAssetOnChain) {
            val messageRes = tradeErrorType.message
            resourceManager.getString(
                messageRes,
                tradeErrorType.assetName.takeIf { it.isNullOrBlank().not() }
                    ?: resourceManager.getString(R.string.asset),
                tradeErrorType.chainName.capitalizeFirstChar(),
            )
        } else {
            // Every other error type uses its message resource without arguments.
            resourceManager.getString(tradeErrorType.message)
        }
    }
}
