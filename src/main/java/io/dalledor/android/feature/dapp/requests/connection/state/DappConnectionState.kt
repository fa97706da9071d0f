/*
 * Holds the immutable state of a dapp connection request: dapp info, chosen account and chain,
 * connection errors, signing data and the current step.
 */
package io.dalledor.android.feature.dapp.requests.connection.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.dapp.requests.connection.models.DappConnectionError

/**
 * Only dappInfo, account and chainInfo lack defaults, so each must be passed; account and
 * chainInfo may be null.
 */
data class DappConnectionState(
    val address: String = "",
    val dappInfo: DappInfo,
    val dappError: List<DappConnectionError> = emptyList(),
    val status: Status = Status.ANALYZING,
    val account: AddressName?,
    val canShowArrow: Boolean = false,
    val isAdvancedViewVisible: Boolean = false,
    val dataToSign: String = "",
    val isSignWithLedgerFlow: Boolean = false,
    val chainInfo: ChainInfo?,
) : State {
    enum class Status {
        ANALYZING,
        FINISHED_CHECK,
        APPROVING_CONNECTION,
    }
}
