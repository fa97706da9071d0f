/*
 * Runs the buy-crypto screen: it tracks a wallet and chain, lists payment providers for that
 * chain, and turns a provider tap into a purchase URL that the view opens. init stores an optional
 * address and chain, and onAttach then uses them to resolve the account, load the chain and fill
 * the list. Wallet changes go through updateAccount, which moves to the default chain when the
 * namespace changes. Chain changes go through onChainInfoSelected into updateItems. The chain
 * lives both in the chainCode field and in accountInteractor.selectedChainInfo, and the toolbar
 * label and paymentClicked read only the latter.
 */
package io.dalledor.android.feature.ramping.presentation

import android.content.res.Resources
import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.actions.GetMyDefaultAccountInteractor
import io.dalledor.android.core.domain.interactor.CurrencyInteractor
import io.dalledor.android.core.domain.interactor.LanguageInteractor
import io.dalledor.android.core.extensions.isUkLocale
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider
import io.dalledor.android.feature.ramping.mapper.PaymentProviderMapper
import io.dalledor.android.feature.ramping.model.PaymentProviderUIItem
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.UKDisclaimerUIItem
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

const val ukDisclaimerLearnMoreLink: String = "https://ramp.network/risk-warning"

class RampingPresenter<V : RampingMvpView> @Inject internal constructor(
    private val accountInteractor: GetAccountInteractor,
    private val interactor: GetMyDefaultAccountInteractor,
    private val languageInteractor: LanguageInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val paymentProviderMapper: PaymentProviderMapper,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val rampingUseCasesProvider: RampingUseCasesProvider,
    private val appScreens: AppScreens,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<V>() {

    private var walletAddress: String? = null
    /**
     * Only init and updateChainInfoIfNeeded write this, so a chain picked through
     * onChainInfoSelected leaves it unchanged.
     */
    private var chainCode: ChainCode? = null
    /**
     * Set when init receives a chain, and from then on it blocks the wallet selector.
     */
    private var isChainWasPredefined = false

    private fun updateAccount(account: AddressName) {
        walletAddress = account.address
        updateAddressViews(account)
        updateChainInfoIfNeeded(account)
    }

    private fun updateAddressViews(accountWithPnl: AddressName) {
        mvpView?.loadIcon(accountWithPnl.toAvatarDtoUi())
    }

    private fun updateChainInfoIfNeeded(accountWithPnl: AddressName) {
        // Same namespace keeps the current chain. A null chainCode gives a null namespace, so any
        // account with a namespace falls through to the default chain.
        if (accountWithPnl.chainNamespace == chainCode?.namespace) {
            return
        }
        val chainCode = ChainInfo.defaultChainForNamespace(accountWithPnl.chainNamespace).chainCode
        this.chainCode = chainCode
        // Both the default's chainCode and the looked-up ChainInfo may be null, and either one
        // skips the list refresh.
        chainCode?.let(getChainInfoUseCase::invoke)?.let(::onChainInfoSelected)
    }

    private fun updateItems(chainInfo: ChainInfo) {
        val displayables = mutableListOf<UIItem>()

        // A missing slug is mapped as an empty string, which usually ends in the Ethereum fallback
        // below.
        var paymentProviders = paymentProviderMapper(chainInfo.chainSlug.orEmpty())
        // No providers for this chain: fall back to Ethereum
        if (paymentProviders.isEmpty()) {
            // Overwriting the shared selection makes the toolbar label below and the slug used in
            // paymentClicked match the fallback providers, but chainCode is left as it was.
            accountInteractor.selectedChainInfo = ChainInfo.eth
            paymentProviders = paymentProviderMapper("ethereum")
        }
        displayables.addAll(paymentProviders)

        // The disclaimer depends on the device's primary system locale, not on the language chosen
        // in languageInteractor.
        val locale = Resources.getSystem().configuration.locales[0]
        if (isUkLocale(locale)) {
            displayables += UKDisclaimerUIItem(
                title = io.dalledor.android.feature.ramping.R.string.buy_crypto_uk_disclaimer_title,
                subtitle = io.dalledor.android.feature.ramping.R.string.buy_crypto_uk_disclaimer_subtitle,
                learnMoreLink = ukDisclaimerLearnMoreLink
            )
        }

        // The label comes from selectedChainInfo, not the chainInfo argument, so it can differ
        // after the fallback.
        mvpView?.updateChain(
            accountInteractor.selectedChainInfo.name,
            accountInteractor.selectedChainInfo.iconURL
        )
        mvpView?.updateItems(displayables.toMutableList())
    }

    /**
     * Call this before onAttach, which reads these fields.
     */
    fun init(address: String?, chainCode: ChainCode?) {
        isChainWasPredefined = chainCode != null
        this.walletAddress = address
        this.chainCode = chainCode
    }

    fun learnMoreClicked(link: String) {
        // Makes interactor.address the default account before the browser screen opens.
        accountInteractor.setDefaultAccount(interactor.address)
        router.navigateTo(appScreens.BrowserExploreScreen(link))
    }

    fun onChainInfoSelected(chainInfo: ChainInfo) {
        accountInteractor.selectedChainInfo = chainInfo
        updateItems(chainInfo)
    }

    fun onWalletSelected(address: String?) {
        // A null address, or one with no saved account, is ignored.
        val savedAccount = interactor.getUnmanagedAccount(address ?: return) ?: return
        updateAccount(savedAccount)
    }

    fun onWalletSelectorClicked() {
        if (isChainWasPredefined) return
        mvpView?.showWalletSelection(walletAddress)
    }

    internal fun paymentClicked(paymentProvider: PaymentProviderUIItem) {
        // The selected wallet wins over the default account; with neither, the tap does nothing.
        val address = walletAddress ?: interactor.account?.address ?: return
        val chainSlug = accountInteractor.selectedChainInfo.chainSlug ?: return
        // Gives the ARGB int as hex without a prefix, e.g. 0xFF112233 becomes "ff112233".
        val colorString = Integer.toHexString(
            resourceManager.getColor(
                io.dalledor.android.feature.ramping.R.color.colorPrimary
            )
        )
        // The URL is built on the io scheduler and delivered on the main thread. Progress is shown
        // on subscribe and hidden on both success and error.
        rampingUseCasesProvider.composeRampingUrlUseCase(
            provider = paymentProvider.rampingProvider,
            address = address,
            chainSlug = chainSlug,
            langCode = languageInteractor.getSelectedLanguage(),
            fiatCurrencyCode = currencyInteractor.getSelectedCurrency(),
            isDarkMode = resourceManager.isDarkMode(),
            primaryColorString = colorString,
            redirectUrl = "dalledor://purchase.crypto.completed"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe(
                { url -> mvpView?.launchCustomTabIntent(url) },
                { error ->
                    errorHandler.proceed(error)
                    mvpView?.showSnackbar("There has been some error with this payment method.")
                }
            )
            .connect()
    }

    /**
     * An empty string is passed when no wallet is known yet.
     */
    fun showChainSelector() {
        mvpView?.showChainSelector(
            address = walletAddress ?: "",
            showAllChainOption = false,
            chainFilterMode = ChainFilterMode.Ramping,
            selectedChainCode = chainCode,
        )
    }

    /**
     * Uses the init address if its account exists, otherwise the default account.
     */
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        (walletAddress?.let(interactor::getUnmanagedAccount) ?: interactor.account)
            ?.let(::updateAccount)
        // Runs after updateAccount, so the chain may load twice, or the default chain that
        // updateAccount picked replaces a predefined chain from another namespace.
        chainCode?.let(getChainInfoUseCase::invoke)?.let(::onChainInfoSelected)

        analyticsManager.trackOpenedScreen("Buy Crypto")
    }
}
