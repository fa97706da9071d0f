/*
 * Represents one browser tab with its id, selection, page content, engine state, dapp connection
 * and timestamps. Updates go through createCopy, which always takes an explicit engine state.
 */
package io.dalledor.android.domain.browser.multitab.model

import io.dalledor.android.domain.chains.model.ChainInfo

data class TabSessionState(
    val id: String = "",
    val isSelected: Boolean = true,
    val content: ContentState,
    val engineState: EngineState = EngineState(),
    val dappConnectionState: DappConnectionState = DappConnectionState(chainCode = ChainInfo.eth.chainCode),
    val restored: Boolean = false,
    val lastAccess: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
) {
    /**
     * The id is always kept. engineState is required and used exactly as given. For every other
     * argument, null keeps the current value.
     */
    fun createCopy(
        isSelected: Boolean? = null,
        content: ContentState? = null,
        engineState: EngineState,
        dappConnectionState: DappConnectionState? = null,
        restored: Boolean? = null,
        lastAccess: Long? = null,
        createdAt: Long? = null,
    ): TabSessionState = copy(
        id = id,
        isSelected = isSelected ?: this.isSelected,
        content = content ?: this.content,
        engineState = engineState,
        dappConnectionState = dappConnectionState ?: this.dappConnectionState,
        restored = restored ?: this.restored,
        lastAccess = lastAccess ?: this.lastAccess,
        createdAt = createdAt ?: this.createdAt,
    )
}
