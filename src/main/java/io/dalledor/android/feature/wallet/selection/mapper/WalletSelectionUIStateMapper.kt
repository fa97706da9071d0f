/*
 * Turns a WalletSelectionState into one flat list of UI items for the selection sheet, built from
 * three parts concatenated in order: header, body and footer. The body is either three loading
 * placeholders, an empty-state notice, or the account rows. TOKEN_HOLDINGS mode splits the rows
 * into two titled groups. Dapp-connection mode with a required namespace puts a notice above the
 * rows and drops the header. Every row comes from mapToSelectableAccountUIList, which asks
 * SummaryUIMapper for the summary and works out the selection, eligibility and copy flags from the
 * mode.
 */
package io.dalledor.android.feature.wallet.selection.mapper

import io.dalledor.android.core.analytics.models.isPortfolio
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.feature.wallet.selection.R
import io.dalledor.android.feature.wallet.selection.model.WalletSelectionAccount
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionAction
import io.dalledor.android.feature.wallet.selection.presentation.models.NotCompatibleWalletUIItem
import io.dalledor.android.feature.wallet.selection.presentation.models.SelectableAccountUI
import io.dalledor.android.feature.wallet.selection.presentation.models.WalletSelectionUIItem
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionState
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionUIState
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.mappers.SummaryUIMapper
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class WalletSelectionUIStateMapper @Inject constructor(
    private val summaryUIMapper: SummaryUIMapper
) : UIMapper<WalletSelectionState, WalletSelectionUIState, WalletSelectionAction> {
    override suspend operator fun invoke(
        state: WalletSelectionState,
        actionHandler: (WalletSelectionAction) -> Unit
    ): WalletSelectionUIState {
        // An incompatible wallet short-circuits everything, so there is no header, loading state,
        // rows or footer, only the single notice item.
        if (state.showNotCompatibleWallet) {
            return WalletSelectionUIState(
                items = listOf(NotCompatibleWalletUIItem)
            )
        }
        // True only in ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION with a non-null namespace. It adds the
        // notice, hides the header and its spacer, and hides the per-row copy and rewards extras.
        val dappConnectionNotice = state.mode == AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION
                && state.requiredChainNamespace != null

        val accountsList = when {
            state.mode == AvatarClickableView.MODE.TOKEN_HOLDINGS -> {
                buildList {

                    // The two filters are exact complements (in summary or portfolio, versus
                    // neither), so each account falls into exactly one group and keeps its
                    // original order.
                    val myWallets = state.accounts.filter { account ->
                        account.account.addressName.isInSummary || account.account.addressName.isPortfolio
                    }

                    val watchingAccounts = state.accounts.filter { account ->
                        !account.account.addressName.isInSummary && !account.account.addressName.isPortfolio
                    }

                    // Both titles are added even when their group is empty, so in TOKEN_HOLDINGS
                    // accountsList always holds at least two items and the empty-state branch
                    // below is never reached.
                    add(WalletSelectionUIItem.AccountTitleUIItem(R.string.my_wallets))
                    addAll(
                        mapToSelectableAccountUIList(
                            accounts = myWallets,
                            mode = state.mode,
                            selectedAccountAddress = state.selectedAccountAddress,
                            ignoreUnnessaryFields = state.isOnlySelectionWithoutDetails,
                            returnResult = state.returnResult
                        ).map { uiModel -> WalletSelectionUIItem.SelectableAccountUI(uiModel) }
                    )
                    add(WalletSelectionUIItem.AccountTitleUIItem(R.string.watching))
                    addAll(
                        mapToSelectableAccountUIList(
                            accounts = watchingAccounts,
                            mode = state.mode,
                            selectedAccountAddress = state.selectedAccountAddress,
                            ignoreUnnessaryFields = state.isOnlySelectionWithoutDetails,
                            returnResult = state.returnResult
                        ).map { uiModel -> WalletSelectionUIItem.SelectableAccountUI(uiModel) }
                    )
                }
            }
            else -> {
                buildList {
                    if (dappConnectionNotice) {
                        add(
                            WalletSelectionUIItem.DappNotionUIItem(
                                icon = when (state.requiredChainNamespace) {
                                    // Namespaces other than EVM and SOLANA get 0 for both the icon
                                    // and the title resource.
                                    ChainNamespace.EVM -> R.drawable.ic_evm_check
                                    ChainNamespace.SOLANA -> R.drawable.ic_solana_check
                                    else -> 0
                                },
                                title = when (state.requiredChainNamespace) {
                                    ChainNamespace.EVM -> R.string.walletSelection_dappConnection_noticeEvm
                                    ChainNamespace.SOLANA -> R.string.walletSelection_dappConnection_noticeSolana
                                    else -> 0
                                }
                            )
                        )
                        add(
                            SpaceUIItem(
                                height = Gap.gap
                            )
                        )
                    }

                    // With the dapp notice showing, the rows are mapped as if only selection were
                    // needed, which hides the copy buttons and rewards badges.
                    addAll(
                        mapToSelectableAccountUIList(
                            accounts = state.accounts,
                            mode = state.mode,
                            selectedAccountAddress = state.selectedAccountAddress,
                            ignoreUnnessaryFields = state.isOnlySelectionWithoutDetails || dappConnectionNotice,
                            returnResult = state.returnResult
                        ).map { uiModel -> WalletSelectionUIItem.SelectableAccountUI(uiModel) }
                    )
                }
            }
        }

        val headerList = buildList {
            if (!dappConnectionNotice) {
                add(
                    WalletSelectionUIItem.Header(
                        titleRes = when {
                            // The header title depends on accountsList and not on loading, so a
                            // sheet that is still loading can already show the "select" title.
                            // TOKEN_HOLDINGS shows only the close icon.
                            state.mode == AvatarClickableView.MODE.TOKEN_HOLDINGS -> null
                            accountsList.isEmpty() -> R.string.active_wallets
                            else -> R.string.select_wallet
                        },
                        iconRes = R.drawable.ic_close
                    )
                )
            }
            // The spacer under the header is skipped when no header is added. In TOKEN_HOLDINGS
            // the first group title follows the header directly.
            if (state.mode != AvatarClickableView.MODE.TOKEN_HOLDINGS && !dappConnectionNotice) {
                add(SpaceUIItem(height = Gap.gap))
            }
        }

        // While loading, the computed accountsList is thrown away and replaced by three
        // placeholders separated by two xs spacers.
        val loadingItems = if (state.isLoading) {
            buildList {
                add(AccountLoadingUIItem)
                add(SpaceUIItem(height = Gap.xs))
                add(AccountLoadingUIItem)
                add(SpaceUIItem(height = Gap.xs))
                add(AccountLoadingUIItem)
            }
        } else {
            buildList {
                // With no rows, a small gap and the no-active-wallets info take the place of the
                // list.
                if (accountsList.isEmpty()) {
                    add(WalletSelectionUIItem.WalletSelectionGapUI(Gap.s))
                    add(WalletSelectionUIItem.NoActiveWalletsInfo)
                } else {
                    addAll(accountsList)
                }
            }
        }

        val footerItems = buildList {
            // In selection-only mode the whole footer is left out, including the divider and its
            // spacers.
            if (!state.isOnlySelectionWithoutDetails) {
                add(SpaceUIItem(height = Gap.l))
                add(WalletSelectionUIItem.Divider)
                add(SpaceUIItem(height = Gap.gap))

                // The add-wallet row takes the place of the settings row whenever a configuration
                // is given. Otherwise the settings row's rewards button follows referral-program
                // availability.
                if (state.addWalletConfiguration == null) {
                    add(
                        WalletSelectionUIItem.SettingsUI(
                            isRewardsButtonVisible = state.isReferralProgramAvailable
                        )
                    )
                } else {
                    add(WalletSelectionUIItem.AddWalletItem)
                }
            }
        }

        // The order is fixed: header, then body (loading or content), then footer.
        return WalletSelectionUIState(
            items = headerList + loadingItems + footerItems
        )

    }

    /**
     * Produces one row per account in input order, so an empty list gives an empty result.
     */
    private fun mapToSelectableAccountUIList(
        accounts: List<WalletSelectionAccount>,
        mode: AvatarClickableView.MODE,
        selectedAccountAddress: String,
        ignoreUnnessaryFields: Boolean,
        returnResult: Boolean
    ): List<SelectableAccountUI> {
        return accounts.map { account ->
            val accountSummary = summaryUIMapper.mapToAccountSummaryUi(
                addressName = account.account.addressName,
                valueEntity = account.account.valueEntity,
                tokenHoldingsEntity = account.account.tokenHoldingsEntity,
            )

            // In NFT_COLLECTION_DETAILS, dapp connection or result-returning mode, selection means
            // the address equals selectedAccountAddress; otherwise the account's own
            // isSelectedAccount flag is used. ignoreIsAccountSelected is true only in
            // MY_DALLEDOR_WALLETS when no address is selected. A rewards badge needs three things:
            // the address name eligible for loyalty, the account's own eligibility, and the extras
            // not being ignored.
            SelectableAccountUI(
                summary = accountSummary,
                isSelectedAccount = if (mode == AvatarClickableView.MODE.NFT_COLLECTION_DETAILS
                    || mode == AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION || returnResult
                ) {
                    selectedAccountAddress == account.account.addressName.address
                } else {
                    account.account.isSelectedAccount
                },

                ignoreIsAccountSelected = selectedAccountAddress.isEmpty()
                        && mode == AvatarClickableView.MODE.MY_DALLEDOR_WALLETS,

                isEligibleForSelection = if(mode == AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION) {
                        // In dapp connection mode only Dalledor or Ledger wallets count as
                        // compatible; in every other mode all rows are.
                        AddressNameMapper.isDalledorOrLedgerWallet(account.account.addressName)
                } else {
                    // Outside dapp-connection mode, every row can be selected regardless of wallet
                    // type.
                    true
                },
                isEligibleForRewards = AddressNameMapper.isEligibleForLoyalty(account.account.addressName)
                        && account.isEligibleForRewards
                        && !ignoreUnnessaryFields,
                isCopyButtonVisible = !ignoreUnnessaryFields,
            )
        }
    }
}
