/*
 * Domain state behind the dev tools screen, kept separate from the rendered DevToolsUIState.
 */
package io.dalledor.android.feature.setting.dev.tools.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolMode

/**
 * The defaults describe the starting screen: MAIN mode, both toggles off and no testnets loaded.
 */
data class DevToolsState(
    val mode: DevToolMode = DevToolMode.MAIN,
    val enabledTestNets: Boolean = false,
    val isCustomNonceOn: Boolean = false,
    val testNets: List<ChainInfo> = emptyList(),
) : State
