/*
 * Turns the account-selection state for widget configuration into the UI state the screen shows.
 * The single invoke copies the loading, error, content and password flags across unchanged and
 * builds one list of account rows. That list is an optional aggregated portfolio row first,
 * followed by one row per wallet that passes the widget-type filter. All labels and value texts
 * come from the widget-scoped resource manager.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount

import com.tunjid.androidx.core.text.color

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.presentation.summary.SummaryMapper
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationAction
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountForWidgetConfigurationUIState
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountWidgetConfigurationState
import io.dalledor.android.ui.components.models.AccountSummaryUi
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.ValueTextsMapper

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

class SelectAccountForWidgetConfigurationUIStateMapper @Inject constructor(
    @Named("WIDGET_RESOURCE_MANAGER")
    private val resourceManager: ResourceManager,
) : UIMapper<SelectAccountWidgetConfigurationState, SelectAccountForWidgetConfigurationUIState,
            SelectAccountForWidgetConfigurationAction> {
    override suspend operator fun invoke(
        state: SelectAccountWidgetConfigurationState,
        actionHandler: (SelectAccountForWidgetConfigurationAction) -> Unit
    ) =
        with(state) {

            // Aggregated "all wallets" entry, only for non-NFT widgets with several wallets
            val summaryUi = if (
                accounts.portfolioEntity != null && accounts.myAccountsData.size > 1
                && widgetType != WidgetType.NFT
            ) {
                // The mapper returns the value text, the percentage-change text and a colour, and
                // the percentage text is tinted with that colour before display.
                val valueTextsUi = ValueTextsMapper.mapValueEntityToTexts(
                    accounts.portfolioEntity!!, resourceManager
                )
                // The aggregated row has no real wallet, so the marker string "all_wallets"
                // identifies it as both avatar address and account address.
                val avatar = AvatarUI(
                    address = "all_wallets",
                    drawableRes = R.drawable.ic_portfolio
                )
                AccountSummaryUi(
                    accountAddress = "all_wallets",
                    nameText = resourceManager.getString(R.string.summary),
                    valueText = valueTextsUi.valueText,
                    percentageChangeText = valueTextsUi.percentageChangeText.color(valueTextsUi.textColor),
                    avatarDtoUi = avatar,
                    benefitsUpdatesBadge = false
                )
            } else {
                // Null is produced when there is no portfolio value, at most one wallet, or an NFT
                // widget. listOfNotNull then drops it from the final list.
                null
            }

            // The list keeps the order of myAccountsData. Each pair holds an address name and a
            // portfolio value that may be null.
            val myAccountsWithPortfolio = mutableListOf<Pair<AddressName, PortfolioValueEntity?>>()
            accounts.myAccountsData
                .forEach {
                    // For NFT widgets only wallets that `isDalledorOrLedgerWallet` accepts are
                    // offered; every other widget type keeps all accounts.
                    if (
                        widgetType != WidgetType.NFT || AddressNameMapper.isDalledorOrLedgerWallet(it.first)
                    ) {
                        myAccountsWithPortfolio.add(it)
                    }
                }
            val myAccounts = myAccountsWithPortfolio.map {
                // A null portfolio value in the pair is passed through to SummaryMapper as is.
                SummaryMapper.mapToAccountSummaryUi(
                    it.first, it.second, resourceManager
                )
            }

            // For example, three wallets with a portfolio on a non-NFT widget give four rows,
            // summary first. An NFT widget with three wallets, two of them accepted, gives two
            // rows and no summary.
            SelectAccountForWidgetConfigurationUIState(
                isLoading = isLoading,
                isError = isError,
                isContent = isContent,
                shouldEnterPassword = shouldEnterPassword,
                accountSummaryUi = listOfNotNull(summaryUi) + myAccounts
            )
        }
}
