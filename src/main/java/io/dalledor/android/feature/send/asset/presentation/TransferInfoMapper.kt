/*
 * Turns a pair of a string and a BigInteger into a successful transfer result, attaching the
 * transfer contract data given at construction as the request.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.android.domain.trade.common.models.TransferDataResponse

import java.math.BigInteger

internal class TransferInfoMapper(
    private val transferContractData: TransferContractData
) : (Pair<String, BigInteger>) -> ResultData<TransferDataResponse> {
    override fun invoke(pair: Pair<String, BigInteger>): ResultData<TransferDataResponse> {
        // The first pair element becomes data and the second becomes gasData. For example, ("abc",
        // 21000) yields data "abc" and gasData 21000.
        return ResultData.Success(
            data = TransferDataResponse(
                request = transferContractData,
                data = pair.component1(),
                gasData = pair.component2()
            )
        )
    }
}
