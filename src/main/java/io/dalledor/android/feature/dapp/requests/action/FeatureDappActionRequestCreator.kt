/*
 * Builds and shows the bottom sheet for a dapp action request. An event object is serialized to
 * JSON, then packed with the response mode into the fragment's arguments. The service is set
 * directly on the fragment instance, not passed through the arguments bundle. `show` keys each
 * sheet by event id so that the same request is not shown twice.
 */
package io.dalledor.android.feature.dapp.requests.action

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.transactions.jsonTrx
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestBottomSheet
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode

internal object FeatureDappActionRequestCreator {
    const val KEY_EVENT = "EVENT"
    const val KEY_MODE = "MODE"
    const val TAG = "DappActionRequestBottomSheet"

    fun newInstance(
        event: DappActionEvent,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode = DappActionResponseMode.SIGN_OR_SEND
    ): BottomSheetDialogFragment {
        // Encodes with the shared `jsonTrx` configuration, so the sheet must decode `KEY_EVENT`
        // with a compatible format.
        val transaction = jsonTrx.encodeToString(DappActionEvent.serializer(), event)

        return newInstance(transaction, dappActionRequestService, mode)
    }

    fun newInstance(
        eventJson: String,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode = DappActionResponseMode.SIGN_OR_SEND
    ): BottomSheetDialogFragment {
        val fragment = DappActionRequestBottomSheet()
        // The mode goes in the bundle next to the JSON, so the enum type must be a type `bundleOf`
        // accepts.
        fragment.arguments = bundleOf(KEY_EVENT to eventJson, KEY_MODE to mode)
        // Set on the instance rather than stored in the bundle, so the service is not part of the
        // saved arguments.
        fragment.service = dappActionRequestService

        return fragment
    }

    fun show(
        fragmentManager: FragmentManager,
        event: DappActionEvent,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode = DappActionResponseMode.SIGN_OR_SEND
    ) {
        // Example: an event with id 7 gets the tag "DappActionRequestBottomSheet7", which keeps
        // sheets for different events apart.
        val tag = TAG + event.id

        // Skips showing when a sheet for this event is already attached, which stops duplicates
        // from repeated calls.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            newInstance(event, dappActionRequestService, mode).show(
                fragmentManager,
                tag
            )
        }
    }
}
