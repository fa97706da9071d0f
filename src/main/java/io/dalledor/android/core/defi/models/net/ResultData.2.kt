package io.dalledor.android.core.defi.models.net

import io.dalledor.android.core.defi.models.entity.TradeErrorType

private const val INSUFFICIENT_LIQUIDITY = 400
private const val GENERAL_ERROR = 422
private const val INTERNAL_SERVER_ERROR_CODE = 500

/**
 * Maps a trade API error code to its UI error type; codes other than 400, 422 and 500 keep the raw
 * message.
 */
fun ResultData.Error.mapToErrorUI(chainName: String): TradeErrorType = when (code) {
  INSUFFICIENT_LIQUIDITY -> TradeErrorType.InsufficientLiquidity
  GENERAL_ERROR -> {
    // Messages are matched by prefix, so the server wording must start with the DetailedError text
    // exactly; anything else under 422 becomes ValidationTrxBuilderError.
    if (mMessage?.startsWith(DetailedError.UNKNOWN_ASSET_ID) == true) {
      val nonSymbolicId = Regex("(with id)\b[\\w]\b").find(mMessage!!)?.value

      TradeErrorType.NoAssetOnChain(
        chainName = chainName,
        nonSymbolicId = nonSymbolicId
      )
    } else if (mMessage?.startsWith(DetailedError.SLIPPAGE_IS_TOO_LOW) == true) {
      TradeErrorType.WarningCardError.SlippageTooHighError
    } else if (mMessage?.startsWith(DetailedError.MIN_AMOUNT_TO_SWAP) == true) {
      // The doubled escape yields the regex \$\d+, a literal dollar sign then digits, so "$25"
      // matches and substring(1) keeps "25".
      val pattern = Regex("\\\$\\d+")
      // If the message has no dollar amount, first() throws and the minimum falls back to "1".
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
