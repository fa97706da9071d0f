/*
 * Wraps a network call outcome as Success with data or Error with the throwable. Error derives a
 * code and text from HttpFailureException when it has one. mapToErrorUI then turns an Error into a
 * TradeErrorType, first by code and then, for 422, by the message prefixes in DetailedError.
 */
package io.dalledor.android.core.defi.models.net

import io.dalledor.android.core.data.model.net.HttpFailureException

import io.dalledor.android.core.defi.models.entity.TradeErrorType

sealed class ResultData<out T> {
    data class Success<out R>(val data: R) : ResultData<R>()
    data class Error(
        val data: Throwable,
        val endpoint: String = "",
        val mMessage: String? = data.message
    ) : ResultData<Nothing>() {
        /**
         * Any throwable that is not an HttpFailureException gets 603, which matches no branch in
         * mapToErrorUI and so ends in GeneralError.
         */
        val code: Int
            get() = if (data is HttpFailureException) data.code else 603

        val httpMessage: String?
            get() = if (data is HttpFailureException) mMessage else null

        /**
         * For non-HTTP failures only the endpoint is named, and it is empty unless the caller
         * passed one.
         */
        val message: String
            get() = if (data is HttpFailureException) "${data.code}: $mMessage?:"
            else "bad request for $endpoint"
    }
}

private const val INSUFFICIENT_LIQUIDITY = 400
private const val GENERAL_ERROR = 422
private const val INTERNAL_SERVER_ERROR_CODE = 500

fun ResultData.Error.mapToErrorUI(chainName: String): TradeErrorType = when (code) {
  INSUFFICIENT_LIQUIDITY -> TradeErrorType.InsufficientLiquidity
  GENERAL_ERROR -> {
    if (mMessage?.startsWith(DetailedError.UNKNOWN_ASSET_ID) == true) {
      // The lookbehind takes the word characters right after "with id ", e.g. "Unknown asset with
      // id abc123 here" yields "abc123". It yields null when nothing follows.
      val nonSymbolicId = Regex("(?<=with id\\s)[\\w]+").find(mMessage!!)?.value

      TradeErrorType.NoAssetOnChain(
        chainName = chainName,
        assetCode = nonSymbolicId
      )
    } else if (mMessage?.startsWith(DetailedError.SLIPPAGE_IS_TOO_LOW) == true) {
      TradeErrorType.WarningCardError.SlippageTooHighError
    } else if (mMessage?.startsWith(DetailedError.MIN_AMOUNT_TO_SWAP) == true) {
      // Takes the first "$" followed by digits and drops the "$", so "Minimum amount for swap is
      // $25" gives "25" and "$2.5" gives "2". With no match, first() throws and the catch falls
      // back to "1".
      val pattern = Regex("\\\$\\d+")
      val minAmount = try {
        val matched: MatchResult = pattern.findAll(mMessage!!).first()
        matched.value.substring(1)
      } catch (e: Exception) {
        "1"
      }
      TradeErrorType.WarningCardError.AmountIsLessThenMinimalError(minAmount)
    }
    else {
      TradeErrorType.WarningCardError.ValidationTrxBuilderError
    }
  }
  INTERNAL_SERVER_ERROR_CODE -> TradeErrorType.WarningCardError.InternalServerError
  else -> TradeErrorType.GeneralError(message)
}

object DetailedError {
  const val UNKNOWN_ASSET_ID = "Unknown asset with id"
  const val SLIPPAGE_IS_TOO_LOW = "Cannot process slippage parameter"
  const val MIN_AMOUNT_TO_SWAP = "Minimum amount for swap is"
}
