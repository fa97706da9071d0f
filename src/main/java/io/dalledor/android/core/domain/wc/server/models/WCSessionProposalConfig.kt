/*
 * Describes an incoming connection request; the Gson names map the JSON fields topic and peer onto
 * sessionTopic and dappInfo.
 */
package io.dalledor.android.core.domain.wc.server.models

import com.google.gson.annotations.SerializedName
import com.reown.walletkit.client.Wallet
import io.dalledor.android.api.wc.WCVersion
import io.dalledor.android.core.domain.model.DappInfo

data class WCSessionProposalConfig(
    @SerializedName("topic")
    val sessionTopic: String?,
    @SerializedName("peer")
    val dappInfo: DappInfo,
    val sessionProposal: Wallet.Model.SessionProposal? = null,
    val defaultChainCode: String? = null,
    val sessionAuthenticate: Wallet.Model.SessionAuthenticate? = null,
) {

    /**
     * Recomputed on each read: either V2 object gives V2, so a request with only
     * sessionAuthenticate set is V2, and with both null it is V1.
     */
    val version: WCVersion
        get() = if (sessionProposal != null || sessionAuthenticate != null) WCVersion.V2
        else WCVersion.V1
}
