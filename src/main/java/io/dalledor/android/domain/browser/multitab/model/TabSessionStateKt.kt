/*
 * Builds a new tab session from flat parameters by nesting them into content, engine and
 * connection state. If the account address belongs to a different chain namespace than the
 * requested chain, the tab gets that namespace's default chain instead.
 */
@file:JvmName("TabSessionStateKt")

package io.dalledor.android.domain.browser.multitab.model

import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.browser.engine.SystemEngineSessionState
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode
import java.util.UUID

/**
 * Unless the caller passes them, each call gets a fresh random id and current-time timestamps.
 * previewImageUrl becomes the site icon.
 */
fun createTab(
    url: String,
    id: String = UUID.randomUUID().toString(),
    isSelected: Boolean = true,
    title: String = "",
    accountAddress: String? = null,
    chainCode: ChainCode = ChainInfo.eth.chainCode,
    lastAccess: Long = System.currentTimeMillis(),
    createdAt: Long = System.currentTimeMillis(),
    restored: Boolean = false,
    engineSession: DappSystemEngineSession? = null,
    engineSessionState: SystemEngineSessionState? = null,
    skipLoading: Boolean = false,
    // Not used when building the tab.
    crashed: Boolean = false,
    previewImageUrl: String? = null,
): TabSessionState = TabSessionState(
    id = id,
    isSelected = isSelected,
    content = ContentState(
        siteInfoDto = SiteInfoDto(
            url = url,
            title = title,
            icon = previewImageUrl,
        ),
    ),
    engineState = EngineState(
        engineSession = engineSession,
        engineSessionState = engineSessionState,
        skipLoading = skipLoading,
    ),
    dappConnectionState = DappConnectionState(
        accountAddress = accountAddress,
        chainCode = if (accountAddress != null && with(AddressUtil) { accountAddress.chainNamespace() } != chainCode.namespace) {
            // For example, with the default eth chain and an address from another namespace, the
            // tab gets that namespace's default chain rather than eth.
            ChainInfo.defaultChainForNamespace(with(AddressUtil) { accountAddress.chainNamespace() }).chainCode
        } else {
            // This branch is also taken when there is no address, because nothing then constrains
            // the chain.
            chainCode
        },
    ),
    restored = restored,
    lastAccess = lastAccess,
    createdAt = createdAt,
)
