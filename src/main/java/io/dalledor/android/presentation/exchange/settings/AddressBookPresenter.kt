/*
 * Loads recipient and suggested addresses for one chain namespace, leaving out one excluded
 * address, and shows them on the attached view as UI items. The loaded addresses are cached in
 * section, so clicked addresses can be resolved back to account entities and returned to the view.
 * init must run before onAttach, because loading reads chainNamespace. A click on a watch-only
 * wallet first shows a notification sheet; proceedWithAddress returns the account without that
 * check.
 */
package io.dalledor.android.presentation.exchange.settings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.domain.interactor.GetRecipientsInteractor
import io.dalledor.android.core.domain.model.AccountAddressSelectionAddresses
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookMvpView
import io.dalledor.android.ui.feature.accountAddressSelection.mapper.AccountAddressSelectionMapper
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddressBookPresenter<V : AddressBookMvpView>
@Inject
constructor(
    val interactor: GetRecipientsInteractor,
    val errorHandler: ErrorHandler,
    val resourceManager: ResourceManager,
    val analyticsManager: AnalyticsManager,
    val accountsUseCases: AccountsUseCases
) : BasePresenter<V>(),
    OnItemClickedListener<String> {

    /**
     * Left unset until init; any read before init throws UninitializedPropertyAccessException.
     */
    private lateinit var chainNamespace: ChainNamespace
    /**
     * Stays null until the first load succeeds, so onItemClicked and proceedWithAddress do nothing
     * before then.
     */
    private var section: AccountAddressSelectionAddresses? = null
    private var excludedAddress = ""

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        loadInfo()
    }

    fun loadInfo() {
        launch {
            val disposable = interactor
                .getRecipientsAndSuggestionAddress(excludedAddress, chainNamespace)
                .subscribeOn(Schedulers.io())
                .map { addresses ->
                    section = addresses
                    AccountAddressSelectionMapper.map(addresses)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // With no addresses, three shimmer placeholder rows are shown instead
                        val items = if (it.isEmpty()) {
                            List<UIItem>(3) {
                                ShimmerUIItem(R.layout.shimmer_placeholder_asset)
                            }
                        } else {
                            it.toMutableList()
                        }

                        mvpView?.updateItems(items)
                    },
                    {
                        errorHandler.proceed(it)
                    }
                )
            connect(disposable)
        }
    }

    override fun onItemClicked(address: String) {
        // An address missing from the cached section yields null, so the click is ignored.
        section?.find(address)?.let { account ->
            launch {
                // If no account is found, addressName is null and the else branch returns the
                // entity straight away.
                val addressName = accountsUseCases.getAccountUseCase.invoke(address)
                // Watch-only wallets get a notification sheet once before being selected
                if (accountsUseCases.isReadOnlyWalletNotificationIsNotShownUseCase
                        .invoke(addressName) && addressName != null
                ) {
                    mvpView?.showWatchOnlyAccountBottomSheet(
                        addressName.displayName,
                        addressName.toAvatarDtoUi()
                    )
                } else {
                    returnResultAndDismiss(account)
                }
            }
        }
    }

    /**
     * Returns the account directly and skips the watch-only check that onItemClicked applies.
     */
    fun proceedWithAddress(address: String) {
        section?.find(address)?.let(::returnResultAndDismiss)
    }

    private fun returnResultAndDismiss(accountEntity: AccountEntity) {
        // The result is handed to the view before dismiss is called.
        mvpView?.returnResult(accountEntity)
        mvpView?.dismiss()
    }

    /**
     * Call this before onAttach, since onAttach starts loadInfo, which uses both values.
     */
    fun init(excludedAddress: String, chainNamespace: ChainNamespace) {
        this.excludedAddress = excludedAddress
        this.chainNamespace = chainNamespace
    }
}
