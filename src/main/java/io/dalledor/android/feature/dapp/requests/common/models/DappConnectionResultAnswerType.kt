/*
 * Sealed, parcelable outcome of a dapp connection request, so it can pass through a Bundle and be
 * matched exhaustively.
 */
package io.dalledor.android.feature.dapp.requests.common.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DappConnectionResultAnswerType : Parcelable {

    @Parcelize
    data class Connected(val showConnectedScreen: Boolean, val openedFromBrowser: Boolean) :
        DappConnectionResultAnswerType()

    /**
     * Rejected and Failed carry no data, so each is one shared instance.
     */
    @Parcelize
    object Rejected : DappConnectionResultAnswerType()

    @Parcelize
    object Failed : DappConnectionResultAnswerType()
}
