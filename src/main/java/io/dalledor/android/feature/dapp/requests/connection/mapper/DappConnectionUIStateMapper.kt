/*
 * Turns a DappConnectionState into the list of UI items and button settings for the dapp
 * connection sheet. invoke first derives a single warning level: the highest severity among dapp
 * errors, or else the verification level. It then builds either the compact connection view or the
 * details view, chosen by isAdvancedViewVisible. The connection view adds the analysing status row
 * and the warning rows, both driven by that level or by the same error and verification data. The
 * button cells come from the level, the view mode, the status and whether there is data to sign.
 */
package io.dalledor.android.feature.dapp.requests.connection.mapper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.domain.model.SecurityWarningData
import io.dalledor.android.core.domain.model.WCVerifyInfo
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeFirstChar
import io.dalledor.android.feature.dapp.requests.common.mappers.AnalyzingStatusMapper
import io.dalledor.android.feature.dapp.requests.common.models.ConnectInfoUIItem
import io.dalledor.android.feature.dapp.requests.common.models.DAppAppBarUI
import io.dalledor.android.feature.dapp.requests.common.models.DappButtonCellsUI
import io.dalledor.android.feature.dapp.requests.connection.R
import io.dalledor.android.feature.dapp.requests.connection.models.DappConnectionError
import io.dalledor.android.feature.dapp.requests.connection.models.WalletUIItem
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionAction
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionState
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.WarningUIItem
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import javax.inject.Inject

class DappConnectionUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
): UIMapper<DappConnectionState, DappConnectionUIState, DappConnectionAction> {

    /**
     * While status is ANALYZING the row shows the simulating placeholder whatever warningLevel is.
     * Once the check has finished, including while approval is in progress, the level from invoke
     * decides the result, and a null level is passed on as is.
     */
    private fun analyzingItem(state: DappConnectionState, warningLevel: Int?): DAppActionUIItem.AnalyzingStatusUI {
        return when (state.status) {
            DappConnectionState.Status.ANALYZING -> {
                DAppActionUIItem.AnalyzingStatusUI.Simulating
            }

            DappConnectionState.Status.FINISHED_CHECK,
            DappConnectionState.Status.APPROVING_CONNECTION -> {
                AnalyzingStatusMapper.mapToSimulatedStatusUI(warningLevel)
            }
        }
    }
    /**
     * Compact view: a header section with the domain title and the connection tooltip, then the
     * wallet row, the optional message, the analysing status and any warnings, separated by
     * spacing items.
     */
    private fun buildConnectionView(
        warningLevel: Int?,
        state: DappConnectionState
    ): List<UIItem> {
        val uiList = buildList {
            // The title uses the domain extracted from the dapp URL, not the dapp name. The icon
            // placeholder is the first character of the name, run through orQuestion and
            // capitalised.
            add(
                DAppActionUIItem.DappActionTypeTitleUI(
                    title = with(UrlExtensions) { state.dappInfo.url.extractDomain() },
                    showWarning = false,
                    isLoading = false,
                    iconUrl = state.dappInfo.iconUrl,
                    iconPlaceholder = state.dappInfo.name.take(1).orQuestion().capitalizeFirstChar()
                )
            )
            add(
                ConnectInfoUIItem(
                    text = resourceManager.getString(R.string.dappConnection_walletConnection_tooltip)
                )
            )
        }

        val bodyItems = buildList {
            add(
                DAppActionUIItem.HeaderSectionUI(items = uiList)
            )
            add(
                SpaceUIItem(height = Gap.xs)
            )
            // The wallet row is left out entirely when no account is set; canShowArrow only
            // controls the arrow on that row.
            state.account?.let {
                add(
                    WalletUIItem(
                        accountShortUIItem = AccountShortUIMapper.map(it),
                        showArrow = state.canShowArrow
                    )
                )

            }
            add(
                SpaceUIItem(height = Gap.s)
            )
            // The message block and its trailing gap appear only when there is data to sign. Here
            // it is shown shortened, capped at 160dp and scrollable, while the details view shows
            // it in full.
            if (state.dataToSign.isNotEmpty()) {
                add(
                    DAppActionUIItem.DAppMessageUI(
                        title = resourceManager.getString(R.string.global_message),
                        message = state.dataToSign,
                        isShort = true,
                        maxSizeDp = 160.dp,
                        needBorder = true,
                        isScrollable = true,
                        icon = R.drawable.ic_sign
                    )
                )
                add(
                    SpaceUIItem(height = Gap.s)
                )
            }

            add(analyzingItem(state, warningLevel))

            // Warnings are built only if there is at least one dapp error or a verification
            // result. The call can still return nothing, for example when all errors are below
            // MEDIUM and the verification is neither THREAT nor MISMATCH.
            if (state.dappError.isNotEmpty() || state.dappInfo.verifyInfo != null) {
                addAll(
                    mapToWarningItems(state)
                )
            }
        }
        return bodyItems
    }

    /**
     * Details view: an app bar with a back button, the application info and the complete data to
     * sign with no height cap or scrolling. It contains no status or warning rows.
     */
    private fun mapAdvancedView(state: DappConnectionState): List<UIItem> {
        return buildList {
            add(
                DAppAppBarUI(
                    isBackButtonVisible = true,
                    isTitleVisible = true,
                    title = resourceManager.getString(R.string.details).capitalizeFirstChar()
                )
            )
            add(SpaceUIItem(height = Gap.l))
            // The placeholder here takes two characters of the name. Chain icon and symbol stay
            // null when chainInfo is missing, and the display name falls back to the URL's domain
            // when the name is empty.
            val dAppInfo = DAppActionUIItem.DappApplicationInfoUI(
                resourceManager.getString(R.string.application),
                state.dappInfo.iconUrl,
                state.dappInfo.name.take(2).orQuestion(),
                state.chainInfo?.iconURL,
                state.chainInfo?.chainSymbolShort,
                state.dappInfo.name.let {
                    if (it.isNotEmpty()) it else with(UrlExtensions) { state.dappInfo.url.extractDomain() }
                },
                false,
                "",
                false,
                false
            )
            add(
                dAppInfo
            )
            add(SpaceUIItem(height = Gap.gap))
            add(
                DAppActionUIItem.DAppMessageUI(
                    title = "",
                    message = state.dataToSign,
                    isShort = false,
                    maxSizeDp = Dp.Unspecified,
                    needBorder = true,
                    isScrollable = false,
                    icon = null,
                    isSurfaceBackgroundNeeded = true
                )
            )
        }
    }

    /**
     * Only errors at MEDIUM severity or above become warning rows, each preceded by a small gap.
     * Example: errors with LOW and MEDIUM severity yield one row, for the MEDIUM one, and its type
     * comes from that error's own level.
     */
    private fun mapToWarningItems(state: DappConnectionState): List<UIItem> {
        return buildList {
            val warningList = state.dappError
                .filter {
                    it.severity.warningLevel >= SecurityWarningData.Severity.MEDIUM.warningLevel
                }
            warningList.forEach {
                add(SpaceUIItem(height = Gap.xs))
                add(
                    WarningUIItem(
                        title = resourceManager.getString(
                            when (it) {
                                // Both branches resolve to the same string resources, so every
                                // listed error shows the same title and description.
                                DappConnectionError.MaliciousDomain -> {
                                    R.string.malicious_dapp
                                }
                                else -> {
                                    R.string.malicious_dapp
                                }
                            }
                        ),
                        description = resourceManager.getString(
                            when (it) {
                                DappConnectionError.MaliciousDomain -> {
                                    R.string.potential_phishing_risks
                                }
                                else -> {
                                    R.string.potential_phishing_risks
                                }
                            }
                        ),
                        type = AnalyzingStatusMapper.mapToWarningType(it.severity.warningLevel),
                        false,
                        false
                    )
                )
            }
            // Once any error row has been added, the verification result is ignored, so warnings
            // come from only one source.
            if (warningList.isNotEmpty()) {
                return@buildList
            }
            // Without significant dapp errors, fall back to the verification result
            val verifyInfo = state.dappInfo.verifyInfo
            if (verifyInfo != null) {
                val warningType = AnalyzingStatusMapper.mapToWarningType(verifyInfo.warningLevel)
                // Only THREAT and MISMATCH produce a row. Any other verification value adds
                // nothing, even though its level may still have set the warning level in invoke.
                when (verifyInfo) {
                    WCVerifyInfo.THREAT, WCVerifyInfo.MISMATCH -> {
                        add(SpaceUIItem(height = Gap.xs))
                        add(
                            WarningUIItem(
                                title = resourceManager.getString(R.string.transaction_simulate_maliciousDapp_title),
                                description = resourceManager.getString(R.string.transaction_simulate_maliciousDapp_subtitle),
                                type = warningType,
                                false,
                                false
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override suspend fun invoke(
        state: DappConnectionState,
        actionHandler: (DappConnectionAction) -> Unit
    ): DappConnectionUIState {
        // The highest error severity wins, and the verification level applies only when there are
        // no dapp errors. A verification level of -1 is discarded, which leaves the result null.
        // Example: errors at LOW and MEDIUM give MEDIUM's level, and verifyInfo is not consulted.
        val warningLevel = state.dappError.maxByOrNull { it.severity.warningLevel }?.severity?.warningLevel
            ?: state.dappInfo.verifyInfo?.warningLevel?.takeIf { it != -1 }
        // The advanced flag swaps the whole body. In the details view no status or warnings are
        // rendered, but the level still drives the buttons.
        val bodyItems =
            if (!state.isAdvancedViewVisible) {
                buildConnectionView(
                    warningLevel,
                    state
                )
            } else {
                mapAdvancedView(
                    state
                )
            }

        // Elvis binds tighter than >=, so a null level is compared as 0.
        val isImportant = warningLevel?:0 >= SecurityWarningData.Severity.MEDIUM.warningLevel
        // The two cancel flags never hold together, and both are false in the details view. A
        // warning level of at least MEDIUM sets the first; otherwise the second is set.
        val cancelButtonVisible = !state.isAdvancedViewVisible && isImportant
        val cancelButtonStyle = !state.isAdvancedViewVisible && !isImportant
        // The third flag is true only while the connection is being approved. The label switches
        // from connect to sign in when there is data to sign, and dataToSign is passed along with
        // the copy label.
        val buttonCellsUI = DappButtonCellsUI(
            cancelButtonVisible,
            cancelButtonStyle,
            state.status == DappConnectionState.Status.APPROVING_CONNECTION,
            null,
            if (state.dataToSign.isEmpty()) R.string.connect else R.string.sign_in,
            false,
            state.isAdvancedViewVisible,
            R.string.copy,
            state.dataToSign,
        )
        return DappConnectionUIState(
            items = bodyItems, dappButtonCells = buttonCellsUI
        )
    }
}
