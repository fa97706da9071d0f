/*
 * Builds the dev tools UI state from DevToolsState, choosing the title and the list of setting
 * sections by state.mode. Each mode ends with the same two common sections, one for clearing
 * pending transactions and one with the custom nonce switch. Main mode puts a section with the
 * testnet switch and faucets row ahead of them, and faucet mode puts one section of explorer links
 * instead. Text comes from ResourceManager, and titles go through capitalizeWords while subtitles
 * do not.
 */
package io.dalledor.android.feature.setting.dev.tools.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.setting.dev.tools.R
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsAction
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolMode
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolsItemId
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsState
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsUIState
import io.dalledor.android.feature.settings.common.models.ClickableUIItem
import io.dalledor.android.feature.settings.common.models.LinkUIItem
import io.dalledor.android.feature.settings.common.models.SettingSection
import io.dalledor.android.feature.settings.common.models.SettingsSwitchUIItem
import io.dalledor.android.feature.settings.common.models.SettingsTitleSubtitleUIItem

import javax.inject.Inject

class DevToolsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<DevToolsState, DevToolsUIState, DevToolsAction> {
    override suspend fun invoke(
        state: DevToolsState,
        actionHandler: (DevToolsAction) -> Unit
    ): DevToolsUIState {
        // Built on every call whatever the mode, so these rows always close the list; the nonce
        // switch is checked from state.isCustomNonceOn.
        val commonSections = listOf(
            SettingSection(
                listOf(
                    SettingsTitleSubtitleUIItem(
                        id = DevToolsItemId.CLEAR_PENDING_TRANSACTIONS,
                        title = resourceManager.getString(R.string.clear_pending_transactions).capitalizeWords(),
                        subtitle = resourceManager.getString(R.string.clear_pending_transactions_subtitle)
                    )
                )
            ),
            SettingSection(
                listOf(
                    SettingsSwitchUIItem(
                        id = DevToolsItemId.CUSTOM_NONCE,
                        title = resourceManager.getString(R.string.settings_developerTools_customNonce).capitalizeWords(),
                        subtitle = resourceManager.getString(R.string.settings_developerTools_customNonce_info),
                        isChecked = state.isCustomNonceOn
                    )
                )
            ),
        )
        // The when is used as the return value, so each DevToolMode needs its own branch here.
        return when(state.mode) {
            DevToolMode.MAIN -> {
                // Main list: one section with the testnet switch, checked from
                // state.enabledTestNets, and the faucets row, each tagged with a DevToolsItemId,
                // then the common sections.
                DevToolsUIState(
                    title = R.string.dev_tools,
                    items = listOf(
                        SettingSection(
                            listOf(
                                SettingsSwitchUIItem(
                                    id = DevToolsItemId.SWITCH_TESTNETS,
                                    title = resourceManager.getString(R.string.enable_testnets).capitalizeWords(),
                                    subtitle = resourceManager.getString(R.string.enables_testnets_subtitls),
                                    isChecked = state.enabledTestNets
                                ),
                                ClickableUIItem(
                                    id = DevToolsItemId.TESTNET_FAUCETS,
                                    title = resourceManager.getString(R.string.testnet_faucets).capitalizeWords(),
                                )
                            )
                        ),
                    ) + commonSections
                )
            }
            // All qualifying testnets are gathered into one list that listOf wraps, so the map
            // yields exactly one SettingSection; e.g. three testnets where one has a null URL give
            // one section of two links, and with none qualifying there is still one empty section
            // before the common ones.
            DevToolMode.TESTNET_FAUCETS -> DevToolsUIState(
                title = R.string.testnet_faucets,
                items = listOf(
                    state.testNets
                        .filter { !it.baseExplorerURL.isNullOrBlank() }
                        .map {
                            // orEmpty has no effect here because the filter has already dropped
                            // null or blank URLs; the link title is the testnet name.
                            LinkUIItem(
                                title = it.name,
                                link = it.baseExplorerURL.orEmpty()
                            )
                        }
                )
                    .map { links ->
                        SettingSection(items = links)
                    } + commonSections
            )
        }
    }
}
