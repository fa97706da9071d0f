/*
 * Holds one connected session: its protocol version and topic, the dapp, the account it acts for,
 * an optional chain and its creation time in milliseconds.
 */
package io.dalledor.android.core.domain.wc.server.models

import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.api.wc.WCVersion
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.domain.chains.model.ChainInfo

data class WCSessionInfo(
    val version: WCVersion,
    val topic: String,
    val dappInfo: DappInfo,
    val account: AccountEntity,
    val connectedChain: ChainInfo? = null,
    val createdMillis: Long,
) {

    /**
     * Combines topic and version into one key, built on first read and then reused.
     */
    val wcSessionKey by lazy {
        WCSessionKey(topic, version)
    }

}
