/*
 * Marks a chain as connected and starts refreshing wallet data for it in one of two ways. invoke
 * saves the connected state and optional gas prices on an IO coroutine. It then either polls the
 * backend through subscribeOnUpdateAccountInfo, for chains with positions or without an EVM id, or
 * reads balances once from the node through fetchFromNode. The polling loop shares state with
 * invoke through connectingChainRelay: invoke registers the chain code there before launching, and
 * each poll tick checks whether the chain is still listed.
 */
package io.dalledor.android.core.domain.interactor.chain

import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.AppSessionMaintenanceInteractor
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.ObserveNodeEvmChainBalanceUseCase
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Seconds between backend refreshes while a chain is connecting.
 */
private const val UPDATE_ON_EACH = 10L

/**
 * Upper bound in seconds on the polling window; with a 10 s step, ticks 0 to 3 run, so fetches
 * happen at 0, 10, 20 and 30 s.
 */
private const val UPDATE_PERIOD = 30L

/**
 * Connect chain and updating wallets data
 * Use UseCase for Evm chains
 * */
internal class ConnectChainUseCaseImpl @Inject constructor(
    val chainsRepository: ChainsRepository,
    val accountRepository: AccountRepository,
    private val appDispatchers: AppDispatchers,
    private val appCoroutineScope: AppCoroutineScope,
    private val observeNodeEvmChainBalanceUseCase: Lazy<ObserveNodeEvmChainBalanceUseCase>,
    private val connectingChainRelay: ConnectingChainRelay,
    private val errorHandler: ErrorHandler,
    private val appSessionMaintenanceInteractor: AppSessionMaintenanceInteractor,
    _fetchAndSaveChainGasPricesUseCase: Lazy<FetchAndSaveChainGasPricesUseCase>,
) : ChainUseCaseProvider.ConnectChainUseCase {

    /**
     * Delegates to the injected Lazy, so the use case is obtained only when the gas price step
     * runs.
     */
    private val fetchAndSaveChainGasPricesUseCase by _fetchAndSaveChainGasPricesUseCase

    override operator fun invoke(walletAddress: String, chainInfo: ChainInfo) {
        // Returns early for a ChainInfo already flagged as connected, so no save or refresh starts
        // for it.
        if (chainInfo.isConnected) {
            return
        }
        if (chainInfo.needBackendConnect) {
            // Registered before the coroutine starts so the chain counts as connecting when the
            // polling loop checks the relay; without it the loop's takeUntil would end on its
            // first tick.
            connectingChainRelay.add(chainInfo.chainCode)
        }
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            // Persisted before any network work, so the connected flag is stored even if a later
            // step throws and the exception handler catches it.
            chainsRepository.save(chainInfo.copy(isConnected = true))
            if (chainInfo.supportsGasPrice && chainInfo.chainSlug != null) {
                // requireNotNull cannot fail here because the condition above already checked
                // chainSlug.
                fetchAndSaveChainGasPricesUseCase.invoke(requireNotNull(chainInfo.chainSlug))
            }
            // Chains without position support but with an EVM id are updated from the node
            if (chainInfo.supportsPositions || chainInfo.evmIdLong == null) {
                // An empty address, or a chain without needBackendConnect, leaves this branch with
                // nothing further to do.
                if (chainInfo.needBackendConnect && walletAddress.isNotEmpty()) {
                    val account = accountRepository.getAccount(walletAddress)
                    // Falls back to the label "Read only" when no account is stored for the
                    // address.
                    val analyticProvider = account?.getAnalyticNameProvider() ?: "Read only"
                    subscribeOnUpdateAccountInfo(
                        chainCode = chainInfo.chainCode,
                        walletAddress = walletAddress,
                        analyticsNameProvider = analyticProvider
                    )
                }
            } else {
                if (walletAddress.isNotEmpty()) {
                    // Reached only when evmIdLong is non-null, which fetchFromNode relies on.
                    fetchFromNode(walletAddress, chainInfo)
                }
            }
        }
    }

    private fun fetchFromNode(walletAddress: String, chainInfo: ChainInfo) {
        // Fetch balances from the node for chains without position support
        var disposable: Disposable? = null
        // The stream is reduced to completion only, and the subscription disposes itself once it
        // completes; the !! on evmIdLong holds because invoke calls here only when it is non-null.
        disposable = observeNodeEvmChainBalanceUseCase.get().invoke(
            walletAddress,
            chainInfo.evmIdLong!!,
            refreshLocal = true,
            fromLocal = false
        )
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                disposable?.dispose()
            }.subscribe()
    }

    private fun subscribeOnUpdateAccountInfo(
        chainCode: ChainCode,
        walletAddress: String,
        analyticsNameProvider: String
    ) {
        // The value "all_wallets" expands to every own account, each with its own analytics name,
        // and analyticsNameProvider is then unused.
        val walletAddreses: MutableList<Pair<String, String>> = if (walletAddress == "all_wallets") {
            accountRepository.myAccounts
                .map { Pair(it.address, it.getAnalyticNameProvider()) }.toMutableList()
        } else {
            mutableListOf(Pair(walletAddress, analyticsNameProvider))
        }
        // One fetch runs immediately, before the timer is set up.
        accountRepository
            .fetchAddress(
                address = walletAddreses,
                meta = RequestMeta.BACKGROUND_REQUEST
            )
        // Ticks 0, 1, 2 and so on arrive every 10 s. takeUntil still emits the tick that meets its
        // predicate, so tick 3 (3 × 10 = 30 ≥ 30) fetches and then completes. A tick on which the
        // relay no longer lists the chain is also the last one.
        val disposable =
            Observable.interval(0, UPDATE_ON_EACH, TimeUnit.SECONDS)
                .takeUntil { totalSeconds ->
                    totalSeconds * UPDATE_ON_EACH >= UPDATE_PERIOD ||
                            !connectingChainRelay.isChainConnecting(
                                chainCode = chainCode
                            )
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    accountRepository.fetchAddress(
                        address = walletAddreses,
                        meta = RequestMeta.BACKGROUND_REQUEST
                    )
                }, {
                    // Errors go to the shared error handler and end the loop.
                    errorHandler.proceed(it)
                })
        // The subscription is handed to the session maintenance interactor rather than kept here.
        appSessionMaintenanceInteractor.connect(disposable = disposable)
    }
}
