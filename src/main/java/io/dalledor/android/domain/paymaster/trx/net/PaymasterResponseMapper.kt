/*
 * Turns paymaster network replies into domain models for the repository. The params reply keeps
 * the paymaster address and input only when the server marks the transaction eligible, and
 * mapPaymasterParams wraps them in CustomTrxData together with a gas per pubdata value.
 */
package io.dalledor.android.domain.paymaster.trx.net

import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.PaymasterParams
import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterResultData
import io.dalledor.android.domain.paymaster.trx.net.response.PaymasterEligibleResponse
import io.dalledor.android.domain.paymaster.trx.net.response.PaymasterParamsResponse
import io.dalledor.android.domain.paymaster.trx.net.response.PaymasterZkSyncParamsResponse
import io.dalledor.android.domain.paymaster.trx.repository.GAS_PER_PUBDATA_BYTE
import io.dalledor.utils.converters.HexConverter
import javax.inject.Inject

class PaymasterResponseMapper @Inject constructor() {

    internal fun map(response: PaymasterEligibleResponse): PaymasterEligibleData {
        return PaymasterEligibleData(response.isEligible)
    }

    /**
     * A null response gives null. A reply with isEligible false, or with null paymasterParams,
     * still gives a PaymasterResultData, but its params are null.
     */
    internal fun map(response: PaymasterParamsResponse?): PaymasterResultData? {
        return response?.let {
            val paymasterParams = it.takeIf { data -> data.isEligible }
                ?.paymasterParams
                ?.let(::mapPaymasterParams)
            PaymasterResultData(paymasterParams)
        }
    }

    /**
     * A gasPerPubData argument is used as given; otherwise GAS_PER_PUBDATA_BYTE is converted to
     * hex through HexConverter. A null params response gives null.
     */
    fun mapPaymasterParams(
        paymasterParamsResponse: PaymasterZkSyncParamsResponse?,
        gasPerPubData: String? = null,
    ): CustomTrxData? {
        return paymasterParamsResponse?.let {
            CustomTrxData(
                paymasterParams = PaymasterParams(
                    paymaster = it.paymaster,
                    paymasterInput = it.paymasterInput,
                ),
                gasPerPubdata = gasPerPubData ?: with(HexConverter) { GAS_PER_PUBDATA_BYTE.toLong().hex },
            )
        }
    }

}
