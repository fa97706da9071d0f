/*
 * Tracks whether the current default account's wallet needs reauthentication and exposes the
 * result as a StateFlow. onCreated starts two subscriptions. The first swaps in a fresh
 * WalletAdapter and queries its login state each time the chosen account's public address changes.
 * The second clears the flag when the repository reports a successful authentication for the
 * current address. handle sends actions to reconnect or refetch through the current adapter, and
 * every state change goes through reduceState, while onClear disposes the subscriptions and clears
 * the adapter.
 */
package io.dalledor.android.feature.trade.common.reauth

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.Component
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReauthenticateComponent @Inject constructor(
    private val walletAdapterFactory: WalletAdapterFactory,
    private val accountRepository: AccountRepository,
): AccountProvider, Component {

    /**
     * The reconnect, login-state and authentication-event starters dispose their previous
     * disposable before reassigning, so at most one of each of those runs at a time.
     */
    private var reconnectDisposable: Disposable? = null
    private var loginStateDisposable: Disposable? = null
    private var switchAccountDisposable: Disposable? = null
    private var authenticatedEventsDisposable: Disposable? = null

    /**
     * Rebuilt on each account switch; it stays null when the factory returns null, and then fetch
     * and reconnect do nothing and isChainSupported returns false.
     */
    private var adapter: WalletAdapter? = null

    private val _state: MutableStateFlow<ReauthenticateComponentState> = MutableStateFlow(ReauthenticateComponentState())
    val stateFlow: StateFlow<ReauthenticateComponentState> = _state.asStateFlow()

    /**
     * Read only in onCreated, after both subscriptions are set up; setting it later has no effect.
     */
    var initialAddress: String? = null

    override fun onCreated() {
        observeDefaultAccountAndReduceState()
        setupAuthenticationEvents()

        initialAddress?.let {
            accountRepository.setDefaultAccount(it)
        }
    }

    /**
     * Empty string, not null, when there is no default public address; account and
     * isNeedAuthenticate test for that emptiness.
     */
    override val address: String
        get() {
            accountRepository.getDefaultPublicAddress()?.address?.let {
                return it
            }

            return ""
        }
    override val account: AddressName?
        get() = if (address.isNotEmpty()) accountRepository.getAccount(address) else null

    fun handle(action: ReauthenticateAuthComponentAction) {
        when (action) {
            ReauthenticateAuthComponentAction.Reauthenticate -> reauthenticate()
            // Refetches for the addressName last stored in state, which stays null until the first
            // login-state result arrives.
            ReauthenticateAuthComponentAction.FetchLoginState -> fetchLoginState(_state.value.addressName)
        }
    }

    fun isChainSupported(
        evmId: Long?,
    ): Boolean {
        return adapter?.isChainSupported(evmId) ?: false
    }

    fun isNeedAuthenticate(): Boolean {
        // A missing address or blank provider always means authentication is needed; otherwise the
        // adapter's flag decides, and a null adapter gives false.
        return if (address.isEmpty() || account?.provider.isNullOrBlank()) {
            true
        } else {
            adapter?.isNeedReauthenticate ?: false
        }
    }

    fun canReauthenticate(): Boolean {
        val account = account
        // Uses the state flag, not the adapter's, plus a non-empty address and a mobile provider;
        // for example, a flagged state with a null provider gives false.
        return if (_state.value.isNeedReauthenticate && account != null) {
            account.address?.isNotEmpty() == true && account.mobileProvider != null
        } else {
            false
        }
    }

    /**
     * Replaces the adapter on every account switch, clearing the previous one; it starts
     * flagged as needing reauthentication until a login-state result says otherwise.
     */
    private fun initReconnectAdapter() {
        val account = account
        adapter?.clear()
        adapter = walletAdapterFactory.create(
            provider = account?.mobileProvider,
            supportedProviders = MobileWalletProvider.entries.toList(),
            accountProvider = this,
            account = account,
            supportsOnlyConnectedAccounts = false,
        )?.apply {
            isNeedReauthenticate = true
        }
    }

    private fun setupAuthenticationEvents() {
        authenticatedEventsDisposable?.safeDispose()
        authenticatedEventsDisposable = accountRepository.authenticationAccountEvents
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is ResultData.Success && AddressUtil.equalsAddress(it.data.address, address)) {
                    // Both flags are updated so that isNeedAuthenticate, which reads the adapter,
                    // and stateFlow agree.
                    adapter?.isNeedReauthenticate = false
                    reduceState { copy(isNeedReauthenticate = false) }
                }
            }
    }

    private fun observeDefaultAccountAndReduceState() {
        // Subscribes on io and observes on the main thread, so the adapter swap and fetch run on
        // the main thread.
        switchAccountDisposable = observeDefaultAccount()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged { t1, t2 ->
                t1.toNullable()?.publicAddress == t2.toNullable()?.publicAddress
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs only when the selected public address changes, including to or from no
                // account. The adapter must be rebuilt before fetchLoginState, which calls through
                // it, and the new account's addressName is stored with the result.
                initReconnectAdapter()
                fetchLoginState(it.toNullable()?.addressName)
            }
    }

    // Selected account among those with a mobile provider or in summary, falling back to the first of them
    private fun observeDefaultAccount(): Flowable<Optional<Account>> {
        // An empty filtered list emits an empty Optional, which still rebuilds the adapter with a
        // null account.
        return accountRepository.observeAccounts()
            .map { list ->
                list.filter { it.addressName.hasMobileProvider || it.addressName.isInSummary }
            }
            .map { mobileProviders ->
                (mobileProviders.firstOrNull {
                    it.isSelectedAccount
                } ?: mobileProviders.firstOrNull()).toOptional()
            }
            .distinctUntilChanged { t1, t2 -> t1.toNullable()?.publicAddress == t2.toNullable()?.publicAddress }
    }

    private fun fetchLoginState(addressName: AddressName?) {
        // Disposing the pending fetch keeps a result for an earlier account from overwriting state
        // after a switch.
        loginStateDisposable?.safeDispose()
        // There is no observeOn, so the handler runs on an io thread. A true result (logged in)
        // clears the flag and marks the state loaded, while false sets isNeedReauthenticate to
        // true.
        loginStateDisposable = adapter?.fetchLoginState()
            ?.subscribeOn(Schedulers.io())
            ?.subscribe {
                adapter?.isNeedReauthenticate = !it
                reduceState { copy(isNeedReauthenticate = !it, isReauthenticateLoaded = true, addressName =  addressName) }
            }
    }

    private fun reauthenticate() {
        reconnectDisposable?.safeDispose()
        reconnectDisposable = adapter?.reconnect()
            ?.subscribeOn(Schedulers.io())
            ?.subscribe {
                // Only the flag changes here; isReauthenticateLoaded and addressName keep their
                // values.
                reduceState { copy(isNeedReauthenticate = !it) }
            }
    }

    private fun reduceState(
        onState: ReauthenticateComponentState.() -> ReauthenticateComponentState,
    ) {
        // Atomic read-modify-write; updates arrive from io and main threads.
        _state.update { it.onState() }
    }

    /**
     * authenticatedEventsDisposable is also disposed here.
     */
    override fun onClear() {
        // Clears the adapter, then disposes every subscription so no further results reach the
        // state.
        adapter?.clear()
        authenticatedEventsDisposable?.safeDispose()
        reconnectDisposable?.safeDispose()
        loginStateDisposable?.safeDispose()
        switchAccountDisposable?.safeDispose()
    }

}
