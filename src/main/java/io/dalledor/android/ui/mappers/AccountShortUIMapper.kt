/*
 * Turns account data from several sources into list-item models for account pickers, wallet
 * sections and a selectable account list. The simple overloads build an AvatarUI and wrap it with
 * a name and address. The ResourceManager overload also picks a fallback title, the derivation
 * path and a formatted fiat value. mapToSection splits addresses by chain namespace into at most
 * two sections, each optionally capped and reporting how many rows it left out. The checkable-list
 * overload looks up every address by its lowercased form, so keys in activeAccounts and
 * alreadyAddedAccountAddressList must be lowercased the same way.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.CheckableAccountUIItem
import io.dalledor.android.ui.components.models.WalletUI.MnemonicWalletUI.WalletNamespaceSectionUI
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.isZeroOrNull

object AccountShortUIMapper {

    /**
     * Row cap per section when limitSections is true; for example, 20 EVM accounts show 15 rows
     * and report a hiddenWalletCount of 5.
     */
    private const val MNEMONIC_ACCOUNTS_LIMIT = 15

    /**
     * Builds the leanest item, with no derivation path or value text; only the address, url and
     * premium flag reach the avatar.
     */
    fun map(
        accountAddress: String,
        accountName: String,
        avatarUrl: String?,
        isPremium: Boolean
    ): AccountShortUIItem {
        val avatarUI = AvatarUI(
            address = accountAddress,
            url = avatarUrl,
            premiumMember = isPremium,
        )

        return AccountShortUIItem(
            name = accountName,
            address = accountAddress,
            dtoUi = avatarUI
        )
    }

    /**
     * Uses the stored displayName as is, unlike the ResourceManager overload below, which builds
     * its own fallback title.
     */
    fun map(accountDB: AddressName): AccountShortUIItem {
        return map(
            accountAddress = accountDB.address,
            accountName = accountDB.displayName,
            avatarUrl = accountDB.avatar?.avatarUrl,
            isPremium = accountDB.isPremium()
        )
    }

    /**
     * partition keeps input order within each group, and every non-EVM address, whatever its
     * namespace, goes into the second section with the global_sol_wallets title. The EVM section
     * always comes first, and an empty group is dropped, so the result holds 0, 1 or 2 sections.
     */
    fun mapToSection(
        addressName: List<AddressName>,
        resourceManager: ResourceManager,
        isHidden: Boolean = false,
        limitSections: Boolean
    ): List<WalletNamespaceSectionUI> {
        // Group accounts by chain namespace
        val (evm, others) = addressName.partition { AddressUtil.chainNamespace(it.address) == ChainNamespace.EVM }

        return buildList {
            buildWalletSectionIfNeeded(
                titleRes = R.string.global_evm_wallets,
                iconRes = R.drawable.ic_evm,
                accounts = evm,
                resourceManager = resourceManager,
                isHidden = isHidden,
                limitSections = limitSections
            )?.let { add(it) }

            buildWalletSectionIfNeeded(
                titleRes = R.string.global_sol_wallets,
                iconRes = R.drawable.ic_sol,
                accounts = others,
                resourceManager = resourceManager,
                isHidden = isHidden,
                limitSections = limitSections
            )?.let { add(it) }
        }
    }

    private fun buildWalletSectionIfNeeded(
        titleRes: Int,
        iconRes: Int,
        accounts: List<AddressName>,
        resourceManager: ResourceManager,
        isHidden: Boolean,
        limitSections: Boolean
    ): WalletNamespaceSectionUI? {
        // An empty group gives no section at all, so no header appears without rows.
        if (accounts.isEmpty()) return null
        // hiddenWalletCount below is 0 when limitSections is false or the group has 15 accounts or
        // fewer.
        val items = if (limitSections) accounts.take(MNEMONIC_ACCOUNTS_LIMIT) else accounts
        return WalletNamespaceSectionUI(
            title = resourceManager.getString(titleRes),
            icon = iconRes,
            accounts = items.map { map(it, resourceManager, isHidden) },
            hiddenWalletCount = accounts.size - items.size,
        )
    }

    /**
     * Builds a row with the title, derivation path and fiat value; isHidden is passed on as
     * hideBalance, so ValueTextsMapper does the masking.
     */
    fun map(addressName: AddressName,
            resourceManager: ResourceManager,
            isHidden: Boolean,
    ): AccountShortUIItem {
        // Title order: a non-blank user-defined name, then defaultIdentityName, then the shortened
        // address; a name of only spaces counts as blank.
        val title = addressName.userDefinedName.takeIf { it.isNotBlank() } ?:
        addressName.defaultIdentityName ?:
        AddressUtil.shorten(addressName.address, false)

        val address = addressName.address

        val avatarUI = addressName.toAvatarDtoUi()

        // An account with no portfolio is shown as a zero value, not as missing text.
        val valueText = ValueTextsMapper.mapFiatValueToText(
            value = addressName.portfolio?.value ?: 0.0,
            resourceManager = resourceManager,
            currency = Currency.default,
            hideBalance = isHidden
        )

        val derivationPath = addressName.derivationPath ?: ""
        return AccountShortUIItem(
            name = title,
            address = address,
            dtoUi = avatarUI,
            derivationPath = derivationPath,
            totalValue = valueText
        )
    }

    /**
     * Unlike the AddressName overloads, this adds the wallet-provider icon and the in-summary flag
     * but gives no value text or path.
     */
    fun map(accountEntity: AccountEntity): AccountShortUIItem {
        val avatarUI = AvatarUI(
            address = accountEntity.address,
            url = accountEntity.avatarUrl,
            walletProviderIcon = accountEntity.mobileWalletProvider?.getIcon(),
            premiumMember = accountEntity.isPremium,
            isInSummary = accountEntity.isInSummary
        )

        return AccountShortUIItem(
            name = accountEntity.displayName,
            address = accountEntity.address,
            dtoUi = avatarUI
        )
    }

    /**
     * Builds one checkable row per (address, derivationPath) pair, in input order; an address
     * counts as active only when its lowercased form is a key in activeAccounts.
     */
    fun map(resourceManager: ResourceManager,
            accounts: List<Pair<String, String?>>,
            activeAccounts: Map<String, AccountActivityEntity>,
            selectedPathsResult: Set<String>,
            alreadyAddedAccountAddressList: Set<String>,
            isBalanceHidden: Boolean
    ): List<CheckableAccountUIItem> = buildList {
        accounts.forEach { (address, derivationPath) ->

            val lowercaseAddress = AddressUtil.lowercaseAddress(address)
            val account = activeAccounts[lowercaseAddress]
            val isActive = account != null

            // Inactive addresses are shown as a formatted 0.0; an active address whose
            // portfolioValue is null gets null text, so its row has no primary value.
            val portfolioValue = formatAccountValue(
                resourceManager = resourceManager,
                portfolioValue = account?.portfolioValue,
                isActive = isActive,
                isBalanceHidden = isBalanceHidden
            )

            val coloredPortfolioValue = portfolioValue?.let {

                // A zero or missing value, which includes every inactive address, passes
                // NeutralTertiery for both colours; otherwise OnSurfaceRegular is passed as
                // colorRes.
                val color = if (account?.portfolioValue.isZeroOrNull()) {
                    DalledorColor.NeutralTertiery
                } else {
                    DalledorColor.OnSurfaceRegular
                }

                with(SummaryValueTextsMapper) {
                    it.toString().colorizeAfterDotCompose(colorText = DalledorColor.NeutralTertiery, colorRes = color)
                }
            }

            val accountSummaryUIItem = AccountSummaryUIItem(
                accountAddress = address,
                primaryValueText = coloredPortfolioValue,
                nameText = account?.displayName ?: AddressUtil.shorten(lowercaseAddress, false),
                isBalanceHidden = isBalanceHidden,
                percentageChangeText = null,
                avatarDtoUi = AvatarUI(
                    address = lowercaseAddress,
                    url = account?.avatarUrl,
                )
            )

            // A null derivation path becomes "", so every row without a path is selected exactly
            // when "" is in selectedPathsResult.
            add(CheckableAccountUIItem(
                isActiveAddress = isActive,
                accountSummaryUIItem = accountSummaryUIItem,
                derivationPath = derivationPath.orEmpty(),
                wasAlreadyAdded = alreadyAddedAccountAddressList.contains(lowercaseAddress),
                isSelected = selectedPathsResult.contains(derivationPath.orEmpty()),
            ))
        }
    }

    /**
     * Gives 0.0 text for inactive accounts and null for active ones without a value; colorize is
     * off because the caller applies its own colours.
     */
    private fun formatAccountValue(
        resourceManager: ResourceManager,
        portfolioValue: Double?,
        isActive: Boolean,
        isBalanceHidden: Boolean
    ) = (if (isActive) portfolioValue else 0.0)
       ?.let {
            ValueTextsMapper.mapFiatValueToText(
                value = it,
                resourceManager = resourceManager,
                currency = Currency.default,
                hideBalance = isBalanceHidden,
                colorize = false
            )
        }
}
