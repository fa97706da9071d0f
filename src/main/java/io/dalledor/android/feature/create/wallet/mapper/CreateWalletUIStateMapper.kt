/*
 * Turns a CreateWalletState into the CreateWalletUIState the wallet-creation screen renders,
 * choosing one builder per step and, at the initial step, one per mode. The create and import
 * builders assemble a header, spacing and either per-ecosystem options or account rows grouped
 * into EVM and Solana sections, and derive the main button's label and enabled flag from the same
 * selection counts. The saving and success builders put their content in a SavingWalletUIItem and
 * leave the item list empty, while the loading builder shows placeholder rows. Localized text
 * comes from the injected ResourceManager, and the mapper keeps no other state between calls.
 */
package io.dalledor.android.feature.create.wallet.mapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.models.ReferralUIItem
import io.dalledor.android.feature.create.wallet.models.SavingWalletUIItem
import io.dalledor.android.feature.create.wallet.models.SubtitleHeaderUIItem
import io.dalledor.android.feature.create.wallet.models.SuccessfulUIItem
import io.dalledor.android.feature.create.wallet.models.WalletHeaderUIItem
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceDivider
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceUIOption
import io.dalledor.android.feature.create.wallet.presentation.CreateWalletAction
import io.dalledor.android.feature.create.wallet.state.CreateWalletState
import io.dalledor.android.feature.create.wallet.state.CreateWalletUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import javax.inject.Inject

/**
 * Every builder reads only the state passed to it plus resourceManager, so the same state always
 * maps to the same UI state for a given set of resources.
 */
class CreateWalletUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<CreateWalletState, CreateWalletUIState, CreateWalletAction> {

    /**
     * Builds UI state for creating a new wallet (with an option of selecting a list of coins)
     */
    private fun buildCreatingWalletState(state: CreateWalletState): CreateWalletUIState {
        // Items are ordered as header, extra-small gap, subtitle and large gap, followed by either
        // the simplified ecosystem options or the detailed account sections.
        val items = buildList<UIItem> {
            add(
                HeaderUIItem(
                    titleStr = resourceManager.getString(R.string.create_new_wallet)
                )
            )
            add(SpaceUIItem(Gap.xs))
            add(
                SubtitleHeaderUIItem(
                    subtitle = resourceManager.getString(R.string.createWallet_createWallet_subtitle)
                )
            )
            add(SpaceUIItem(Gap.l))

            // With no derived accounts to display, the user picks whole ecosystems instead of
            // individual derivation paths.
            if (state.walletData.displayedWallets.isEmpty()) {
                buildSimplifiedCoinsItems(this, state)
            } else {
                buildDetailWalletItems(this, state)
            }
        }
        // Only entries present in selectedNameSpaces with a true value are counted; a coin missing
        // from the map adds nothing to this count.
        val selectedCoins = state.selectedNameSpaces.values.filter { it }
        // The enabled rule follows whichever list is shown: at least one selected namespace in the
        // simplified list, or at least one selected derivation path in the detailed list.
        val isButtonEnabled = if (state.walletData.displayedWallets.isEmpty()) {
            selectedCoins.isNotEmpty()
        } else {
            state.walletData.selectedDerivationPath.isNotEmpty()
        }
        val selectedWallets = if (state.walletData.displayedWallets.isEmpty()) {
            selectedCoins.size
        } else {
            state.walletData.selectedDerivationPath.size
        }
        // For example, two selected paths give the create string followed by " (2)". When the
        // button is disabled the count is left off, so " (0)" never appears.
        val postFix = if (isButtonEnabled) " ($selectedWallets)" else ""
        val button = resourceManager.getString(R.string.create) + postFix

        // The wallet selector is shown only when walletContainerId is neither null nor empty.
        return CreateWalletUIState(
            items = items,
            selectWalletVisible = !state.walletContainerId.isNullOrEmpty(),
            mainButtonTitle = button,
            isMainButtonEnabled = isButtonEnabled
        )
    }

    /**
     * Builds UI state for importing an existing wallet
     * (with an option of selecting EVM and SOL accounts)
     */
    private fun buildImportingWalletState(state: CreateWalletState): CreateWalletUIState {
        // The header comes from the first matching case. A cloud backup with displayed wallets
        // shows the backup count, otherwise known active accounts show their count, and otherwise
        // a no-active-accounts title and subtitle are used.
        val items = buildList<UIItem> {
            when {
                // This case comes first, so when both backup wallets and active account info
                // exist, the backup header is the one shown.
                state.walletData.displayedWallets.isNotEmpty() && state.fromCloudBackup -> {
                    add(
                        HeaderUIItem(
                            titleStr =
                            resourceManager.getString(
                                R.string.createWallet_backupWalletHeader,
                                state.walletData.displayedWallets.size
                            )
                        )
                    )
                }
                state.walletData.activeAccountInfo.isNotEmpty() -> {
                    add(
                        HeaderUIItem(
                            titleStr =
                            resourceManager.getString(
                                R.string.createWallet_activeAccount_title,
                                state.walletData.activeAccountInfo.size
                            )
                        )
                    )
                }
                else -> {
                    add(
                        HeaderUIItem(
                            titleStr =
                            resourceManager.getString(R.string.createWallet_noactiveAccount_title)
                        )
                    )

                    add(SpaceUIItem(Gap.xs))

                    add(
                        SubtitleHeaderUIItem(
                            subtitle =
                            resourceManager.getString(R.string.createWallet_noActiveAccount_subtitle)
                        )
                    )
                }
            }

            add(SpaceUIItem(Gap.l))

            // Import always uses the detailed sections. With no displayed wallets both sections
            // come back empty, leaving only the header items.
            buildDetailWalletItems(this, state)
        }

        val selectedDerivationPathsSize = state.walletData.selectedDerivationPath.size

        // For example, three selected paths give the continue string followed by " (3)". With none
        // selected the label has no suffix.
        val button = resourceManager.getString(R.string.continues) + if (state.walletData.selectedDerivationPath.isNotEmpty()) {
            " ($selectedDerivationPathsSize)"
        } else {
            ""
        }

        val isButtonEnabled = state.walletData.selectedDerivationPath.isNotEmpty()

        // Unlike creation, import always shows the wallet selector.
        return CreateWalletUIState(
            items = items,
            selectWalletVisible = true,
            mainButtonTitle = button,
            isMainButtonEnabled = isButtonEnabled
        )
    }

    /**
     * Appends exactly two options separated by a divider: EVM, with a subtitle and a stack of
     * logos, then Solana, with no subtitle.
     */
    private fun buildSimplifiedCoinsItems(
        items: MutableList<UIItem>,
        state: CreateWalletState
    ) {
        val ethereumLabel = WalletCoin.Ethereum.rawValue
        val ethereumTitle = resourceManager.getString(R.string.createWallet_ethSystem_title)
        val ethereumSubtitle = resourceManager.getString(R.string.createWallet_ethSystem_subtitle)
        // A coin missing from selectedNameSpaces is shown as selected. The same applies to Solana
        // below.
        val ethereumChecked = state.selectedNameSpaces[WalletCoin.Ethereum] ?: true
        // These drawables are passed as stakedImages for the EVM option only.
        val ethereumLogoResources = listOf(
            R.drawable.ic_optimism,
            R.drawable.ic_polygon,
            R.drawable.ic_btc,
            R.drawable.ic_zera,
            R.drawable.ic_base
        )

        items.add(
            WalletNamespaceUIOption(
                walletCoinRaw = ethereumLabel,
                title = ethereumTitle,
                subtitle = ethereumSubtitle,
                isSelected = ethereumChecked,
                icon = R.drawable.ic_evm,
                stakedImages = ethereumLogoResources
            )
        )
        items.add(WalletNamespaceDivider())

        val solanaLabel = WalletCoin.Solana.rawValue
        val solanaTitle = resourceManager.getString(R.string.createWallet_solSystem_title)
        val solanaChecked = state.selectedNameSpaces[WalletCoin.Solana] ?: true
        items.add(
            WalletNamespaceUIOption(
                walletCoinRaw = solanaLabel,
                title = solanaTitle,
                subtitle = null,
                isSelected = solanaChecked,
                icon = R.drawable.ic_sol
            )
        )
    }

    /**
     * Splits displayedWallets into two ecosystem sections and always adds the EVM section before
     * the Solana one. Each section keeps the accounts' original order.
     */
    private fun buildDetailWalletItems(
        items: MutableList<UIItem>,
        state: CreateWalletState
    ) {
        val accounts = state.walletData.displayedWallets

        val ethereumAccounts = mutableListOf<WalletAccount>()
        val solanaAccounts = mutableListOf<WalletAccount>()

        // The match is on rawValue, so every account whose coin is not Ethereum lands in the
        // Solana list.
        accounts.forEach { account ->
            if (account.coin.rawValue == WalletCoin.Ethereum.rawValue) {
                ethereumAccounts.add(account)
            } else {
                solanaAccounts.add(account)
            }
        }

        items += buildEcosystemSection(
            sectionTitle = R.string.global_evm_wallets,
            icon = R.drawable.ic_evm,
            accounts = ethereumAccounts,
            state = state
        )

        items += buildEcosystemSection(
            sectionTitle = R.string.global_sol_wallets,
            icon = R.drawable.ic_sol,
            accounts = solanaAccounts,
            state = state
        )
    }

    /**
     * Returns an empty list when accounts is empty, so an ecosystem without accounts gets no
     * header. Otherwise it returns the section header followed by the mapped account rows.
     */
    private fun buildEcosystemSection(
        @StringRes sectionTitle: Int,
        @DrawableRes icon: Int,
        accounts: List<WalletAccount>,
        state: CreateWalletState
    ): List<UIItem> = buildList {
        if (accounts.isNotEmpty()) {
            // Each account is passed as an (address, derivationPath) pair. Active account info,
            // selected paths, already-added addresses and the balance-hidden flag are passed
            // through from walletData and state unchanged.
            val ecosystemItems = AccountShortUIMapper.map(
                resourceManager = resourceManager,
                accounts = accounts.map { Pair(it.address, it.derivationPath) },
                activeAccounts = state.walletData.activeAccountInfo,
                selectedPathsResult = state.walletData.selectedDerivationPath,
                alreadyAddedAccountAddressList = state.walletData.alreadyAddedAddresses,
                isBalanceHidden = state.isBalanceHidden
            )

            add(
                WalletHeaderUIItem(
                    title = resourceManager.getString(sectionTitle),
                    icon = icon
                )
            )

            addAll(ecosystemItems)
        }
    }

    /**
     * The builder supplies an empty item list and a blank string, and the screen content is the
     * SavingWalletUIItem's loading item. Its plural title depends on the mode.
     */
    private fun buildSavingWalletState(state: CreateWalletState): CreateWalletUIState =
        CreateWalletUIState(
            listOf(),
            false,
            "",
            null,
            SavingWalletUIItem(
                loadingUiItem = when (state.mode) {
                    CreateWalletState.Mode.CREATE_WALLET -> {
                        // Create mode counts the same way as the create button: selected paths
                        // when accounts are displayed, otherwise namespaces set to true.
                        val selectedWalletsAmount = if (state.walletData.displayedWallets.isNotEmpty()) {
                            state.walletData.selectedDerivationPath.size
                        } else {
                            // Counts only entries in selectedNameSpaces set to true, the same
                            // count used for the create button.
                            state.selectedNameSpaces.values.count { it }
                        }

                        LoadingUiItem(
                            resourceManager.getQuantityString(
                                R.plurals.createWallets_InProgress_title,
                                selectedWalletsAmount,
                                selectedWalletsAmount
                            )
                        )
                    }
                    CreateWalletState.Mode.IMPORT_WALLET -> {
                        // A mnemonic container counts its selected paths. Any other container
                        // type, or a null container, counts as a single wallet, giving the plural
                        // for 1.
                        val selectedWalletsAmount =
                            if (state.walletData.walletContainer?.type == WalletContainer.Type.Mnemonic) {
                                state.walletData.selectedDerivationPath.size
                            } else {
                                1
                            }

                        LoadingUiItem(
                            resourceManager.getQuantityString(
                                R.plurals.importingWallets_InProgress_title,
                                selectedWalletsAmount,
                                selectedWalletsAmount
                            )
                        )
                    }
                }
            ),
            false,
            false,
            false
        )

    /**
     * The state is not read here. The output is always a fixed header, a tiny gap and placeholder
     * rows, with the loading string as the button title.
     */
    private fun buildLoadingState(state: CreateWalletState): CreateWalletUIState {
        val items = buildList<UIItem> {
            add(
                HeaderUIItem(
                    titleStr = resourceManager.getString(R.string.createWallet_fetchingActiveWallets)
                )
            )

            add(SpaceUIItem(Gap.xxs))

            // Always six placeholders, whatever number of accounts is eventually found.
            val itemsSize = 6

            val placeholders = (0 until itemsSize).map { AccountLoadingUIItem }

            addAll(placeholders)
        }

        return CreateWalletUIState(
            items = items,
            selectWalletVisible = false,
            mainButtonTitle = resourceManager.getString(R.string.loading)
        )
    }

    private fun buildSuccessState(state: CreateWalletState): CreateWalletUIState {
        // One row is produced per imported address, in the order of importedAddresses.
        val accounts = state.importedAddresses
        val accountsUI = buildList<AccountShortUIItem> {
            accounts.forEach { address ->
                val accountInfo = state.walletData.activeAccountInfo[address]

                // The display name falls back to the shortened address when the address has no
                // active info or its displayName is null. The avatar is null when there is no
                // info.
                AccountShortUIMapper.map(
                    address,
                    accountInfo?.displayName ?: with(AddressUtil) { address.shorten(false) },
                    accountInfo?.avatarUrl,
                    false
                )
                    .let(::add)
            }
        }

        // Both plurals use accountsUI.size, which equals the number of imported addresses. The
        // item list is empty and the back button is hidden.
        return CreateWalletUIState(
            items = emptyList(),
            mainButtonTitle = resourceManager.getQuantityString(
                R.plurals.createWallet_viewWallet,
                accountsUI.size,
                accountsUI.size
            ),
            isMainButtonEnabled = true,
            savingWalletUIItem = SavingWalletUIItem(
                successfulUIItem = SuccessfulUIItem(
                    title = resourceManager.getQuantityString(
                        R.plurals.createWallet_success_title,
                        accountsUI.size,
                        accountsUI.size
                    ),
                    accounts = accountsUI,
                    referralUIItem = state.referralInviterName?.let {
                        // The referral item is added only when referralInviterName is non-null.
                        // The name itself is not passed to it.
                        ReferralUIItem
                    }
                )
            ),
            isBackButtonVisible = false
        )
    }

    /**
     * Dispatches on state.step. NA yields a default CreateWalletUIState, and the other steps go to
     * their builders.
     */
    override suspend fun invoke(
        state: CreateWalletState,
        actionHandler: (CreateWalletAction) -> Unit
    ): CreateWalletUIState {
        return when (state.step) {
            CreateWalletState.Step.NA -> CreateWalletUIState()
            CreateWalletState.Step.LOADING_ACCOUNTS -> buildLoadingState(state)
            // Only the initial step depends on mode. The saving step also checks mode, but inside
            // its own builder.
            CreateWalletState.Step.INITIAL -> {
                when (state.mode) {
                    CreateWalletState.Mode.CREATE_WALLET -> buildCreatingWalletState(state)
                    CreateWalletState.Mode.IMPORT_WALLET -> buildImportingWalletState(state)
                }
            }
            CreateWalletState.Step.SAVING_WALLETS -> buildSavingWalletState(state)
            CreateWalletState.Step.SUCCESS -> buildSuccessState(state)
        }
    }
}
