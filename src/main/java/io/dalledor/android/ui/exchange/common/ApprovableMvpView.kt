/*
 * Contract for a screen with an approval flow. It owns an optional progress view and receives
 * progress state, labels for a first and second step, approval info and approve clicks.
 */
package io.dalledor.android.ui.exchange.common

import io.dalledor.android.core.data.model.ui.ApproveProgressState
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.ui.components.ApproveProgressView
import java.math.BigInteger

interface ApprovableMvpView {

    var approveStepsView: ApproveProgressView?

    fun updateApproveProgressState(approveProgressState: ApproveProgressState)

    fun approveClicked(assetCode: String, address: String, transaction: RawEthTransactionData, amountToSpend: String)

    fun setFirstStepText(text: CharSequence)

    fun setSecondStepText(text: CharSequence)

    /**
     * Value defaults to null, so callers may omit it.
     */
    fun updateApproveInfo(
        assetCode: String,
        contractAddress: String?,
        tokenSpender: String,
        address: String,
        chainId: Long,
        value: BigInteger? = null
    )

    /**
     * Defaults to Swap and may be overridden; ExchangeApprovableMvpView passes it to
     * setApproveInfo.
     */
    val exchangeModeApprove: ExchangeMode
        get() = ExchangeMode.Swap
}
