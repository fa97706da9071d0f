/*
 * Contract for sending a transaction in two steps: confirm a PIN in a bottom sheet, then start
 * background tracking of the submitted transaction. Only the signatures are declared here.
 */
package io.dalledor.android.feature.trade.common.utils

import androidx.fragment.app.FragmentManager

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration

interface SendTransactionUtils {

    /**
     * The confirmed PIN arrives through the callback as raw bytes.
     */
    fun showPincodeBottomSheet(
        childFragmentManager: FragmentManager,
        pffLockScreenConfiguration: PFFLockScreenConfiguration,
        onPincodeConfirmed: (ByteArray) -> Unit
    )

    /**
     * Only assetCode and shouldFetchTrxStatus have defaults, so callers must supply every other
     * argument.
     */
    fun startPendingTransactionWorker(
        address: String,
        hash: String,
        actionId: String,
        title: String,
        chainCode: String?,
        workTag: String,
        assetCode: String? = null,
        shouldFetchTrxStatus: Boolean = true
    )
}
