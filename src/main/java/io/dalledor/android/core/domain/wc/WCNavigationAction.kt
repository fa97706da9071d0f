/*
 * Sealed set of four Parcelable WC navigation actions: connecting, an established connection, a
 * session request and a chain-addition request. @Parcelize generates the Parcel code for each
 * subclass.
 */
package io.dalledor.android.core.domain.wc

import android.os.Parcel
import android.os.Parcelable
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import kotlinx.parcelize.Parcelize

sealed class WCNavigationAction : Parcelable {
    /**
     * The URI and the config JSON default to null, so callers pass only the fields their entry
     * point has.
     */
    @Parcelize
    data class WCNavigationConnect(
        val walletAddress: String?,
        val wcUri: String? = null,
        val walletConnectConfigToApproveJson: String? = null,
        val shouldRedirect: Boolean,
        val openedFromBrowser: Boolean = false
    ) : WCNavigationAction()

    @Parcelize
    data class WCNavigationConnected(
        val accountAddress: String
    ) : WCNavigationAction()

    @Parcelize
    data class WCAction(
        val wcSessionKey: WCSessionKey,
        val eventJson: String,
        val isSiweRequest: Boolean,
        val openedFromBrowser: Boolean
    ) : WCNavigationAction()

    @Parcelize
    data class WCAddChainAction(
        val wcSessionKey: WCSessionKey,
        val chainEvent: DappAddChainEvent,
    ) : WCNavigationAction()
}
