/*
 * Drives one derivation path's import page: it reads address batches from the Ledger through a
 * callback API, adds on-chain activity, names and portfolios, and rebuilds the whole list on every
 * change. init must run before onAttach, because onAttach and onResume use the device, path and
 * shared view model that init sets. Three triggers start reading: the container announcing this
 * path, the connection coming back after a pause, and onResume. Each one goes through loadNext,
 * whose isLoading flag keeps only one batch in flight. All results are handled on the main thread,
 * and showItems turns the collected state into the models the view maps to rows.
 */
package io.dalledor.android.ui.feature.ledger.importing.importingAccount

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.ui.HeaderSmallOptionUi
import io.dalledor.android.data.model.ui.LoadingUi
import io.dalledor.android.data.model.ui.SecondarySmallButtonOptionUI
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.bip44
import io.dalledor.android.domain.ledger.interactor.ImportLedgerAccountInteractor
import io.dalledor.android.domain.ledger.interactor.LedgerDeviceInteractor
import io.dalledor.android.domain.ledger.ledgerLive
import io.dalledor.android.domain.ledger.legacy
import io.dalledor.android.domain.ledger.model.DerivationPathFactory
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity
import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.android.feature.send.transaction.mapper.LedgerExceptionToTextMapper
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.ImportableAccountUI
import io.dalledor.android.ui.feature.ledger.importing.ImportLedgerAccountSharedViewModel
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * RxJava's retry predicate gets 1 on the first failure, so attempt < 5 allows at most four
 * re-reads, five reads in all; a LedgerException is never retried.
 */
private const val MAX_RETRIES = 5
/**
 * Batch size: with 5 addresses loaded, the next read covers indexes 5 until 10.
 */
private const val IMPORT_STEP = 5

/**
 * Reads the Ledger's addresses for one derivation path, IMPORT_STEP at a time, with their activity
 * and names; the user picks which ones the container imports.
 */
class ImportLedgerAccountPresenter<V : ImportLedgerAccountMvpView> @Inject internal constructor(
    private val importInteractor: ImportLedgerAccountInteractor,
    private val ledgerDeviceInteractor: LedgerDeviceInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val networkProvider: NetworkConnectivityProvider,
    private val getWalletsMetadataAndSaveToDbIfNeededUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
) : BasePresenter<V>() {

    /**
     * The three lateinit fields are set only by init, and every later call needs them.
     */
    private lateinit var ledgerDevice: LedgerDevice
    private lateinit var pathType: LedgerDerivationPathOption
    private lateinit var sharedViewModel: ImportLedgerAccountSharedViewModel

    /**
     * Addresses in device index order; the list's size is the index of the next address to read.
     */
    private val addresses = mutableListOf<LedgerAddressEntity>()
    /**
     * activities, names and portfolios are keyed by the lowercased address, so lookups ignore
     * case.
     */
    private val activities = mutableMapOf<String, AccountActivityEntity>()
    private val names = mutableMapOf<String, String>()
    private var portfolios = emptyMap<String, Portfolio>()
    private var isBalanceHidden = false
    /**
     * Holds addresses exactly as the device returned them, and showItems matches them without
     * lowercasing.
     */
    private val selected = mutableSetOf<String>()
    private var alreadyAdded = emptySet<String>()
    private var isLoading = false

    /**
     * CONTINUE while a batch is read; PAUSE when the connection dropped during one, so the batch
     * is read again once the connection is back.
     */
    private var continueState = ContinueImportState.NA

    fun init(
        macAddress: String,
        pathType: LedgerDerivationPathOption,
        viewModel: ImportLedgerAccountSharedViewModel
    ) {
        this.pathType = pathType
        this.sharedViewModel = viewModel
        ledgerDevice = ledgerDeviceInteractor.getLedgerDevice(macAddress)
        // Lowercased so it compares with the lowercased keys used in showItems.
        alreadyAdded = importInteractor.getAlreadyAddedAddresses().map { AddressUtil.lowercaseAddress(it) }.toSet()
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Draws the header and the show-more button before any address has been read.
        showItems()
        // The container announces the chosen path once the device is connected; only this path's
        // page starts reading, and only once.
        sharedViewModel.observeDerivationPathType()
            .filter { it == pathType && addresses.isEmpty() && !isLoading }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadNext() }
            .connect()
        // Resumes only a read that paused for lack of network, and only if internet is present
        // when the event arrives.
        networkProvider.observeConnectionState()
            .filter { networkProvider.hasInternet() && continueState == ContinueImportState.PAUSE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadNext() }
            .connect()
        // The portfolios fetched for the listed addresses, with the balance-hiding setting
        Observable.combineLatest(
            importInteractor.observePortfolios(),
            importInteractor.observeBalanceHidden().toObservable()
        ) { list, hidden -> list.toList().associateBy { AddressUtil.lowercaseAddress(it.address) } to hidden }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (fetched, hidden) ->
                portfolios = fetched
                // A new portfolio list or a change to the balance-hiding setting redraws the
                // values.
                isBalanceHidden = hidden
                showItems()
            }
            .connect()
    }

    /**
     * A page first made when its tab is tapped comes after the container announced its path; once
     * it is the page shown, with the device connected, it starts reading.
     */
    override fun onResume() {
        // An empty list with a ready device means nothing has been read yet; loadNext's own guard
        // ignores this call if a read is already running.
        if (addresses.isEmpty() && ledgerDevice.getConnectionStatus() == ConnectionStatus.READY) loadNext()
    }

    fun toggleAccountSelection(address: String) {
        // A tap on an address not in the list is ignored.
        val entity = addresses.firstOrNull { it.addressEntity.address == address } ?: return
        // remove returns false when the address is absent, so a single call either deselects or
        // selects.
        if (!selected.remove(address)) selected.add(address)
        mvpView?.onToggleAddress(entity)
        // The list may hold rows older than the tapped one, whose flip redraws nothing: the pick is drawn from here
        showItems()
    }

    private fun loadNext() {
        // A second trigger while a batch is in flight is dropped.
        if (isLoading) return
        if (!networkProvider.hasInternet()) {
            // PAUSE lets the connectivity observer read the same range once the network is back.
            continueState = ContinueImportState.PAUSE
            mvpView?.showMessage(resourceManager.getString(R.string.no_network_connection))
            return
        }
        isLoading = true
        continueState = ContinueImportState.CONTINUE
        // Replaces the show-more button with the loading row.
        showItems()
        // The range starts at the current count, so a failed batch is read again from the same
        // index.
        val range = addresses.size until addresses.size + IMPORT_STEP
        readAddresses(range)
            .retry { attempt, error -> attempt < MAX_RETRIES && error !is LedgerException }
            .flatMap { batch ->
                val batchAddresses = batch.map { it.addressEntity.address }
                // Activity and metadata for the batch are fetched together; a metadata error
                // becomes an empty list, so only the names are lost, but an activity error fails
                // the whole batch.
                importInteractor.fetchAccountActivities(batchAddresses)
                    .zipWith(
                        getWalletsMetadataAndSaveToDbIfNeededUseCase(batchAddresses, saveToDb = false)
                            .onErrorReturnItem(emptyList())
                    ) { activity, meta -> Triple(batch, activity, meta) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (batch, activity, meta) ->
                isLoading = false
                continueState = ContinueImportState.NA
                // Addresses are appended only on success, so the list never holds a batch without
                // its activity.
                addresses.addAll(batch)
                activity.forEach { activities[AddressUtil.lowercaseAddress(it.address)] = it }
                // The first non-null handle among an address's identities becomes its name.
                meta.forEach { data ->
                    data.identities?.firstNotNullOfOrNull { it.handle }
                        ?.let { names[AddressUtil.lowercaseAddress(data.address)] = it }
                }
                // Portfolios are requested only for active addresses; the results arrive through
                // the observePortfolios subscription set up in onAttach.
                importInteractor.fetchPortfolios(
                    activity.filter { it.isActive }.map { it.address },
                    RequestMeta.IMPORT_WALLETS_LEDGER
                )
                showItems()
            }, { error ->
                isLoading = false
                // The read pauses only when the failure came with no internet; otherwise the user
                // must press show more again.
                continueState =
                    if (networkProvider.hasInternet()) ContinueImportState.NA else ContinueImportState.PAUSE
                showItems()
                // Ledger errors that have a text mapping show an info sheet; any other error goes
                // to the general error handler.
                val texts = LedgerExceptionToTextMapper.mapErrorToText(error, resourceManager)
                if (texts != null) {
                    mvpView?.showInfo(texts.errorTitle, texts.errorDescription, R.drawable.ic_error)
                } else {
                    errorHandler.proceed(error) { mvpView?.showMessage(it) }
                }
            }).connect()
    }

    /**
     * Wraps the device's callback in a Single; tryOnError drops an error that comes after disposal
     * instead of passing it to RxJava's global handler.
     */
    private fun readAddresses(range: IntRange): Single<List<LedgerAddressEntity>> = Single.create { emitter ->
        ledgerDevice.getAddressesInRange(range, pathType) { result ->
            result.fold({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        }
    }

    private fun showItems() {
        // The header shows this scheme's path for index 0.
        val path = when (pathType) {
            LedgerDerivationPathOption.LEDGER_LIVE -> DerivationPathFactory.ledgerLive(0)
            LedgerDerivationPathOption.LEDGER_BIP44 -> DerivationPathFactory.bip44(0)
            LedgerDerivationPathOption.LEDGER_LEGACY -> DerivationPathFactory.legacy(0)
        }
        val items = mutableListOf<Any>(HeaderSmallOptionUi(resourceManager.getString(R.string.derivation_path) + path))
        addresses.forEachIndexed { row, entity ->
            val address = entity.addressEntity.address
            val key = AddressUtil.lowercaseAddress(address)
            val activity = activities[key]
            // An inactive address holds nothing; an active one shows the shimmer until its portfolio arrives
            val value = portfolios[key]?.value ?: 0.0.takeIf { activity?.isActive == false }
            items.add(
                ImportableAccountUI(
                    position = "${row + 1}",
                    name = names[key] ?: activity?.displayName ?: AddressUtil.shorten(address),
                    address = address,
                    dtoUi = AvatarUI(address, url = activity?.avatarUrl),
                    derivationPath = entity.derivationPath.toString(),
                    totalValue = value?.let {
                        ValueTextsMapper.mapFiatValueToText(it, resourceManager, Currency.default, isBalanceHidden)
                    } ?: "",
                    wasAlreadyAdded = key in alreadyAdded,
                    isActiveAddress = activity?.isActive,
                    isSelected = address in selected,
                )
            )
        }
        // Only one of the two appears at the end of the list: the loading row while a batch is in
        // flight, or the show-more button.
        if (isLoading) {
            items.add(LoadingUi)
        } else {
            items.add(SecondarySmallButtonOptionUI(resourceManager.getString(R.string.show_more)) { loadNext() })
        }
        // The full list is sent every time; the view diffs it against what it already shows.
        mvpView?.updateItems(items)
    }
}
