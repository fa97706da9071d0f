/*
 * Wraps any throwable in an error result for a transfer estimate, with a fixed source string and a
 * generic retry message instead of the throwable's own text.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.domain.trade.common.models.TransferDataResponse

internal class TransferInfoErrorMapper :
    (Throwable) -> ResultData<TransferDataResponse> {

    override fun invoke(throwable: Throwable): ResultData<TransferDataResponse> {
        return ResultData.Error(
            throwable,
            "estimate/transfer",
            "Error, please try again"
        )
    }
}
