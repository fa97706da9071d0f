/*
 * Implements the approval view contract by forwarding each call to the held ApproveProgressView.
 * Where the progress view's method names or parameters differ, it renames arguments, reorders them
 * or leaves some out.
 */
package io.dalledor.android.ui.exchange.common

import io.dalledor.android.core.data.model.ui.ApproveProgressState
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.ui.components.ApproveProgressView
import java.math.BigInteger

/**
 * Each exchange screen delegates to its own instance, which holds that screen's approveStepsView.
 * Each call does nothing while that view is null.
 */
class ExchangeApprovableMvpView : ApprovableMvpView {

    /**
     * Starts null, and every method below reads it with a safe call, so it must be assigned before
     * any forwarding takes effect.
     */
    override var approveStepsView: ApproveProgressView? = null

    override fun updateApproveProgressState(approveProgressState: ApproveProgressState) {
        approveStepsView?.updateApproveProgressState(approveProgressState)
    }

    override fun approveClicked(
        assetCode: String,
        address: String,
        transaction: RawEthTransactionData,
        amountToSpend: String
    ) {
        // The assetCode and address are accepted but not passed on; only the transaction and
        // amount to spend reach the view.
        approveStepsView?.approveClicked(transaction, amountToSpend)
    }

    override fun setFirstStepText(text: CharSequence) {
        approveStepsView?.setFirstStepText(text)
    }

    override fun setSecondStepText(text: CharSequence) {
        // Maps to the view's setSecondStep.
        approveStepsView?.setSecondStep(text)
    }

    override fun updateApproveInfo(
        assetCode: String,
        contractAddress: String?,
        tokenSpender: String,
        address: String,
        chainId: Long,
        value: BigInteger?
    ) {
        // Argument order differs from this method's: address comes before tokenSpender, chainId
        // before contractAddress, and exchangeModeApprove (Swap unless overridden) is added last.
        approveStepsView?.setApproveInfo(
            assetCode,
            address,
            tokenSpender,
            chainId,
            contractAddress,
            value,
            exchangeModeApprove
        )
    }
}
