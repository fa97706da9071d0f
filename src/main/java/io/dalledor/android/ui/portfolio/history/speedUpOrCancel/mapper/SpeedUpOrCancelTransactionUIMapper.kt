/*
 * Maps the speed-up or cancel screen state into its UI state. It picks the icon, title and
 * subtitle resources from the chosen action and formats the previously used fee and the new fee in
 * the default currency. It also passes through the error and signing-in-progress flags. Each call
 * builds a fresh UI state from the given state alone.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.R
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.SpeedUpOrCancelTransactionAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionState
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionUiState
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class SpeedUpOrCancelTransactionUIMapper @Inject constructor() :
    UIMapper<
        SpeedUpOrCancelTransactionState,
        SpeedUpOrCancelTransactionUiState,
        SpeedUpOrCancelTransactionAction,
        > {
    override suspend operator fun invoke(
        state: SpeedUpOrCancelTransactionState,
        actionHandler: SpeedUpOrCancelTransactionAction.() -> Unit,
    ): SpeedUpOrCancelTransactionUiState {
        // Both fiat fee amounts are turned into Double so they can be compared with the threshold
        // and formatted.
        val gasPriceInFiat = state.gasPriceInFiat.toDouble()
        val oldGasPriceInFiat = state.usedGasPriceInFiat.toDouble()

        // isError is true only when errorReason is non-null. With no error, the message is an
        // empty string rather than null.
        val anErrorOccurred = state.errorReason != null
        val errorMessage = state.errorReason ?: ""

        val icon = getIcon(state.action)
        val title = getTitle(state.action)
        val subtitle = getSubtitle(state.action)

        // A fee is shown in full only when it is above 0.01 or the default currency is not fiat;
        // otherwise a less-than label is shown. With a fiat default currency, 0.004 and exactly
        // 0.01 both show as < followed by the formatted threshold, while 0.02 is formatted
        // normally.
        val gasPriceValue = if (gasPriceInFiat > FIAT_SIGNIFICANT_FIGURES_THRESHOLD || !Currency.default.isFiatCurrency()) {
            gasPriceInFiat.formatBalanceUsd(Currency.default)
        } else {
            "<${FIAT_SIGNIFICANT_FIGURES_THRESHOLD.formatBalanceUsd()}"
        }

        // The old fee follows the same threshold rule as the new fee, so the two values on screen
        // stay comparable.
        val oldGasPriceValue =
            if (oldGasPriceInFiat > FIAT_SIGNIFICANT_FIGURES_THRESHOLD || !Currency.default.isFiatCurrency()) {
                oldGasPriceInFiat.formatBalanceUsd(Currency.default)
            } else {
                "<${FIAT_SIGNIFICANT_FIGURES_THRESHOLD.formatBalanceUsd()}"
            }

        // isContent is always true here. The loader and cancel button are mutually exclusive:
        // while signing is in progress the loader shows and the cancel button is hidden.
        return SpeedUpOrCancelTransactionUiState(
            isContent = true,
            isError = anErrorOccurred,
            error = errorMessage,
            icon = icon,
            title = title,
            subtitle = subtitle,
            oldFeeValue = oldGasPriceValue,
            newFeeValue = gasPriceValue,
            isLoadOnButtonVisible = state.isTransactionSigningInProcess,
            isCancelButtonVisible = !state.isTransactionSigningInProcess,
        )
    }

    /**
     * These when expressions have no else branch, so a new TransactionChangeAction value needs a
     * matching branch in getIcon, getTitle and getSubtitle.
     */
    @DrawableRes
    private fun getIcon(transactionChangeAction: TransactionChangeAction) = when (transactionChangeAction) {
        TransactionChangeAction.SPEED_UP -> R.drawable.ic_rocket
        TransactionChangeAction.CANCEL -> R.drawable.ic_cancel
    }

    @StringRes
    private fun getTitle(transactionChangeAction: TransactionChangeAction) = when (transactionChangeAction) {
        TransactionChangeAction.SPEED_UP -> R.string.speed_up_transaction_title
        TransactionChangeAction.CANCEL -> R.string.cancel_transaction_title
    }

    @StringRes
    private fun getSubtitle(transactionChangeAction: TransactionChangeAction) = when (transactionChangeAction) {
        TransactionChangeAction.SPEED_UP -> R.string.speed_up_transaction_subtitle
        TransactionChangeAction.CANCEL -> R.string.cancel_transaction_subtitle
    }

    private companion object {
        /**
         * Smallest fiat amount shown as an exact value; fees are compared against it with a strict
         * greater-than.
         */
        const val FIAT_SIGNIFICANT_FIGURES_THRESHOLD = 0.01
    }
}
