/*
 * Connects the trade feature's send-transaction contract to this app's UI and background work. One
 * method shows a pincode bottom sheet and hands the entered code bytes to a callback. The other
 * queues a one-time PendingTransactionWorker that carries the transaction's details. The two
 * methods share no state beyond the injected Application, which gives WorkManager its context.
 */
package io.dalledor.android.ui.feature.sendTransaction

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import io.dalledor.android.feature.trade.common.utils.SendTransactionUtils
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet
import io.dalledor.android.ui.workers.PendingTransactionWorker
import javax.inject.Inject

class SendTransactionUtilsImpl @Inject constructor(
    private val application: Application,
) : SendTransactionUtils {

    override fun showPincodeBottomSheet(
        childFragmentManager: FragmentManager,
        pffLockScreenConfiguration: PFFLockScreenConfiguration,
        onPincodeConfirmed: (code: ByteArray) -> Unit,
    ) {
        // A new sheet is built on every call, and its configuration and callback are set before
        // show.
        PincodeBottomSheet().also {
            it.setConfiguration(pffLockScreenConfiguration)
            it.sendResultAction = onPincodeConfirmed
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun startPendingTransactionWorker(
        address: String,
        hash: String,
        actionId: String,
        title: String,
        chainCode: String?,
        workTag: String,
        assetCode: String?,
        shouldFetchTrxStus: Boolean,
    ) {
        // The worker must read these literal keys by the same names. Plain enqueue does no
        // deduplication, so repeated calls queue separate requests, which can be grouped through
        // workTag.
        WorkManager.getInstance(application)
            .enqueue(
                OneTimeWorkRequest.Builder(PendingTransactionWorker::class.java)
                    .setInputData(
                        workDataOf(
                            "ADDRESS_KEY" to address,
                            "HASH_KEY" to hash,
                            "ACTION_ID_KEY" to actionId,
                            "TITLE" to title,
                            "CHAIN_CODE" to chainCode,
                            "KEY_SHOULD_FETCH_TX_STATUS" to shouldFetchTrxStus,
                            "ASSET_CODE" to assetCode,
                        )
                    )
                    .addTag(workTag)
                    .build()
            )
    }
}
