/*
 * Drives a screen that lists wallet accounts in two groups, summary and watchlist, where the user
 * can reorder rows, drag them between groups, toggle notifications, delete a wallet or open its
 * menu. loadData combines the account stream from the interactor with addressOrderRelay, which
 * holds the order the user has chosen. splitAccounts turns each pair of values into two ordered
 * lists, and the subscriber flattens them into mixed rows for the view. Drag events read those
 * rows back through getAccountOrder and push a new order into the relay, which rebuilds the list.
 * The last built list is cached in items and saved from onPause.
 */
package io.dalledor.android.presentation.manage

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.HeaderAccount
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.domain.interactor.ManageAccountInteractor
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.navigation.WalletScreensImpl
import io.dalledor.android.ui.accounts.manage.AccountVhListener
import io.dalledor.android.ui.accounts.manage.EditWalletsMvpView
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class EditWalletsPresenter<V : EditWalletsMvpView> @Inject constructor(
    private val interactor: ManageAccountInteractor,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val resourceManager: ResourceManager,
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val pushNotificationsInteractor: PushNotificationsInteractor,
) : BasePresenter<V>(), AccountVhListener {

    /**
     * The last flattened row list built in loadData; it stays null until the first emission and is
     * read by removeConfirmed and saveAllAccounts.
     */
    private var items: List<Any>? = null
    /**
     * Holds the latest summary and watchlist address order; it starts with no value, and loadData
     * supplies the initial None itself.
     */
    private var addressOrderRelay = BehaviorRelay.create<Optional<AddressOrderInfo>>()

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // A new relay on every attach drops any order kept from an earlier attach; loadData has to
        // run after this, because its subscription binds to whichever relay object exists at call
        // time.
        addressOrderRelay = BehaviorRelay.create()
        analyticsManager.trackOpenedScreen("Manage Wallets")
    }

    override fun onItemMoved(mItems: List<Any>) {
        // getAccountOrder also rewrites isInSummary on every Account in mItems as a side effect.
        val order = getAccountOrder(mItems)
        // The new value re-runs the combineLatest in loadData, so the list is rebuilt in the
        // dragged order.
        addressOrderRelay.accept(order.toOptional())
    }

    override fun onNotificationClicked(account: Account, position: Int) {
        // The current state picks the direction of the toggle, so each click flips it.
        val hasNotification = account.addressName.notificationsTurnedOn
        val address = account.publicAddress
        if (hasNotification) {
            pushNotificationsInteractor.unsubscribeFromAllEvents(address)
            // The local subscription list is set right away so that changeItemAt redraws the row
            // in its new state.
            account.addressName.eventsNotificationSubscriptionList = emptyList()
        } else {
            pushNotificationsInteractor.subscribeToAllEvents(address)
            // Subscribing marks every event type as subscribed except UNKNOWN.
            account.addressName.eventsNotificationSubscriptionList = EventNotificationSubscription.entries.filter { it != EventNotificationSubscription.UNKNOWN }
        }
        mvpView?.changeItemAt(account, position)
    }

    override fun onRemoveClicked(account: Account, position: Int) {
        analyticsManager.trackEvent("Accounts: Wallet deleted")
        // The row is removed from the view before the delete request starts.
        mvpView?.removeItemAt(position)
        val publicAddress = account.publicAddress
        // This runs only when an order has been recorded; the pruned order also makes loadData
        // emit again.
        addressOrderRelay.value?.toNullable()?.let {
            addressOrderRelay.accept(
                AddressOrderInfo(
                    it.summaryAddressList.filter { it != publicAddress },
                    it.watchAddressList.filter { it != publicAddress }
                ).toOptional()
            )
        }
        // The work runs on the io scheduler and results arrive on the main thread; the progress
        // indicator is shown on subscribe and hidden by doOnTerminate on both success and error.
        deleteAccountInteractor.deleteAccount(publicAddress, RequestMeta.MANAGE_WALLETS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe(
                {
                    mvpView?.updateNFTWidget()
                },
                {
                    errorHandler.proceed(it)
                }
            )
            .connect()
    }

    override fun onInfoClicked(account: Account, position: Int) {
        router.navigateTo(WalletScreensImpl.WalletMenu(account.publicAddress))
    }

    fun removeConfirmed(address: String) {
        // Finds the row index in the full items list, which also holds hint, header and
        // placeholder rows; for example, [hint, header, A, header, None] gives 2 for A. The result
        // is -1 when items is null or the address is missing.
        val position = items?.indexOfFirst { (it as? Account)?.publicAddress == address } ?: -1
        if (position != -1) {
            val account = items!![position] as Account
            onRemoveClicked(account, position)
        }
    }

    fun loadData() {
        // A one-time synchronous check: with no accounts the screen closes without subscribing to
        // anything.
        val accounts = interactor.getAllAccounts().orEmpty()
        if (accounts.isEmpty()) {
            router.exit()
            return
        } else {
            // combineLatest waits until both sources have emitted, so startWith(None) lets the
            // first account emission build a list; LATEST keeps only the newest order when
            // emissions back up.
            Flowable.combineLatest(
                interactor.observeAccounts(),
                addressOrderRelay.toFlowable(BackpressureStrategy.LATEST).startWith(None),
                { accounts, addressOrderOpt ->
                    val (summaryAccountList, watchAccountList) = splitAccounts(accounts, addressOrderOpt)
                    val anyEntity = accounts.firstOrNull()
                    // The hidden flag of the first account is applied to the whole total.
                    val isBalanceHidden = anyEntity?.valueEntity?.isHidden ?: false
                    // Only summary accounts are summed, and a null value counts as 0.0; for
                    // example, 10.5, null and 4.5 give 15.0.
                    val totalFiatValue = summaryAccountList.sumOf { it.valueEntity?.value ?: 0.0 }
                    val valueEntity = PortfolioValueEntity(totalFiatValue, 0.0, 0.0, isBalanceHidden)
                    Triple(summaryAccountList, watchAccountList, valueEntity)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { triple ->
                        val (summaryAccountList, watchAccountList, mergedPortfolioValue) = triple
                        // Closes the screen when no accounts remain in either group, for example
                        // after the last one is deleted.
                        if (summaryAccountList.isEmpty() && watchAccountList.isEmpty()) {
                            router.exit()
                            return@subscribe
                        }
                        val items = mutableListOf<Any>()
                        // The rows are an Int string id for the hint, HeaderAccount rows, the
                        // formatted total text, Account rows and None placeholders.
                        items.add(R.string.drop_over_hint_explanation)
                        items.add(HeaderAccount(R.string.my_wallets))
                        // The total row is added only when the summary group has at least two
                        // accounts.
                        if (summaryAccountList.size > 1) {
                            items.add(ValueTextsMapper.mapFiatPortfolioValueToText(mergedPortfolioValue, resourceManager))
                        }
                        if (summaryAccountList.isEmpty()) {
                            // drop-over placeholder
                            items.add(None)
                        } else {
                            items.addAll(summaryAccountList)
                        }
                        // canBeDroppedOver on this header is what getAccountOrder and
                        // setFlagIsInSummary use to treat the accounts after it as watchlist
                        // entries.
                        items.add(HeaderAccount(R.string.watchlist, canBeDroppedOver = true))
                        if (watchAccountList.isEmpty()) {
                            // drop-over placeholder
                            items.add(None)
                        } else {
                            items.addAll(watchAccountList)
                        }
                        this.items = items
                        if (summaryAccountList.isEmpty() && watchAccountList.isEmpty()) {
                            mvpView?.showEmptyState()
                        } else {
                            mvpView?.updateItems(items)
                        }
                    },
                    {
                        // The handler gets a callback that shows its message in the view.
                        errorHandler.proceed(it) { mvpView?.showMessage(it) }
                    }
                ).connect()
        }
    }

    private fun splitAccounts(
        accounts: List<Account>,
        addressOrderOpt: Optional<AddressOrderInfo>,
    ): Pair<List<Account>, List<Account>> {
        val summaryList: List<Account>
        val watchList: List<Account>
        // With a recorded order, accounts follow it, and accounts not yet in it are appended.
        if (addressOrderOpt is Some) {
            val summaryAddressOrder = addressOrderOpt.value.summaryAddressList
            val watchAddressOrder = addressOrderOpt.value.watchAddressList
            // Skips addresses in the stored order that observeAccounts() no longer emits, and adds
            // accounts missing from the order to their isInSummary group. removeConfirmed filters
            // the deleted address out of the order before the account disappears, so a normal
            // delete does not reach this.
            val (newSummary, newWatch) = accounts
                .filter { it.publicAddress !in summaryAddressOrder && it.publicAddress !in watchAddressOrder }
                .partition { it.addressName.isInSummary }
            // For example, a summary order [B, A] with accounts A, B and a new summary account C
            // gives [B, A, C].
            summaryList = summaryAddressOrder.mapNotNull { addr -> accounts.firstOrNull { it.publicAddress == addr } } + newSummary
            watchList = watchAddressOrder.mapNotNull { addr -> accounts.firstOrNull { it.publicAddress == addr } } + newWatch
        } else {
            // With no order yet, accounts are grouped by isInSummary in emission order and that
            // grouping is recorded. Accepting it inside the combiner makes combineLatest run
            // again, this time through the Some branch, with the same lists.
            summaryList = accounts.filter { it.addressName.isInSummary }
            watchList = accounts.filter { !it.addressName.isInSummary }
            addressOrderRelay.accept(
                AddressOrderInfo(
                    summaryList.map { it.publicAddress },
                    watchList.map { it.publicAddress }
                ).toOptional()
            )
        }
        return summaryList to watchList
    }

    private fun saveAllAccounts() {
        // The flags must be updated first so that each saved account's isInSummary matches the
        // group it was last shown in.
        setFlagIsInSummary()
        items?.let { list ->
            interactor.saveAccountList(list.filterIsInstance<Account>().toMutableList(), RequestMeta.MANAGE_WALLETS)
        }
    }

    private fun setFlagIsInSummary() {
        // The walk starts in the summary group; each header then sets the group, with a
        // canBeDroppedOver header switching to the watchlist and any other header switching back
        // to summary.
        var mySummary = true
        items?.forEach {
            if (it is HeaderAccount) {
                mySummary = !it.canBeDroppedOver
            } else if (it is Account) {
                it.addressName.isInSummary = mySummary
            }
        }
    }

    private fun getAccountOrder(items: List<Any>): AddressOrderInfo {
        var mySummary = true
        val summaryAccountList = mutableListOf<String>()
        val watchAccountList = mutableListOf<String>()
        items.forEach {
            if (it is HeaderAccount) {
                mySummary = !it.canBeDroppedOver
            } else if (it is Account) {
                it.addressName.isInSummary = mySummary
                // Addresses are collected in the order the rows appear, which becomes the new
                // order in the relay.
                if (mySummary) summaryAccountList.add(it.addressName.address)
                else watchAccountList.add(it.addressName.address)
            }
        }
        return AddressOrderInfo(summaryAccountList, watchAccountList)
    }

    fun onBackPressed() {
        router.exit()
    }

    override fun onPause() {
        // Pausing persists the current grouping and order and then calls the interactor's
        // onDetach.
        saveAllAccounts()
        interactor.onDetach()
    }

    override fun onItemClicked(account: Account, position: Int) {
        // Tapping an account row closes the screen.
        router.exit()
    }
}
