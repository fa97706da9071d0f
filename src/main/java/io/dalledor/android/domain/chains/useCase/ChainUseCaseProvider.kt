/*
 * Groups the chain use cases behind one injectable class, and each nested interface declares one
 * operation as an operator invoke, so callers write calls such as
 * provider.fetchChainBalanceUseCase(address, chain, meta). Each public property is delegated to a
 * dagger.Lazy argument through the getValue operator imported from the DI package, so a use case
 * is resolved when its property is read rather than when the provider is built. The implementing
 * classes, such as FetchChainBalanceUseCaseImpl and GetChainCountByNamespaceImpl, are injected
 * through those Lazy arguments.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoAddedData
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

import javax.inject.Inject

import kotlin.Pair

/**
 * The constructor takes twelve dagger.Lazy parameters, and the underscore-prefixed names are used
 * only as the property delegates below, so building the provider does not build any use case.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class ChainUseCaseProvider @Inject constructor(
    _connectChainUseCase: dagger.Lazy<ConnectChainUseCase>,
    _observeOverviewChainUseCase: dagger.Lazy<ObserveOverviewChainUseCase>,
    _selectOverviewChainUseCase: dagger.Lazy<SelectOverviewChainUseCase>,
    _searchChainUseCase: dagger.Lazy<SearchChainUseCase>,
    _togglePinStateForListUseCase: dagger.Lazy<TogglePinStateForListUseCase>,
    _observeAllChainsUseCase: dagger.Lazy<ObserveAllChainsUseCase>,
    _getChainsByFilterUseCase: dagger.Lazy<GetChainsByFilterUseCase>,
    _isChainAvailableUseCase: dagger.Lazy<IsChainAvailableUseCase>,
    _fetchChainBalanceUseCase: dagger.Lazy<FetchChainBalanceUseCase>,
    _getLastUsedChainForTransactingUseCase: dagger.Lazy<GetLastUsedChainForTransactingUseCase>,
    _setLastUsedChainForTransactingUseCase: dagger.Lazy<SetLastUsedChainForTransactingUseCase>,
    _getChainCountByNamespace: dagger.Lazy<GetChainCountByNamespace>,
) {
    /**
     * Every read of these properties goes through the Lazy delegate, and a dagger.Lazy returns the
     * same instance on each later get, so repeated reads reuse one use case instance.
     */
    val connectChainUseCase: ConnectChainUseCase by _connectChainUseCase

    val observeOverviewChainUseCase: ObserveOverviewChainUseCase by
        _observeOverviewChainUseCase

    val selectOverviewChainUseCase: SelectOverviewChainUseCase by
        _selectOverviewChainUseCase

    val searchUseCase: SearchChainUseCase by _searchChainUseCase

    val togglePinStateForListUseCase: TogglePinStateForListUseCase by
        _togglePinStateForListUseCase

    val observeAllChainsUseCase: ObserveAllChainsUseCase by _observeAllChainsUseCase

    val getChainsByFilterUseCase: GetChainsByFilterUseCase by _getChainsByFilterUseCase

    val isChainAvailableUseCase: IsChainAvailableUseCase by _isChainAvailableUseCase

    val fetchChainBalanceUseCase: FetchChainBalanceUseCase by _fetchChainBalanceUseCase

    val getLastUsedChainForTransactingUseCase:
        GetLastUsedChainForTransactingUseCase by _getLastUsedChainForTransactingUseCase

    val setLastUsedChainForTransactingUseCase:
        SetLastUsedChainForTransactingUseCase by _setLastUsedChainForTransactingUseCase

    val getChainCountByNamespace: GetChainCountByNamespace by
        _getChainCountByNamespace

    /**
     * Returns Unit, so connecting a chain to a wallet is reported only through side effects, not a
     * result.
     */
    interface ConnectChainUseCase {
        operator fun invoke(walletAddress: String, chainInfo: ChainInfo)
    }

    interface ObserveOverviewChainUseCase {
        operator fun invoke(walletAddress: String): Flowable<ChainInfo>
    }

    interface SelectOverviewChainUseCase {
        operator fun invoke(chainInfo: ChainInfo)
    }

    /**
     * The nullable return means callers must handle the case where no ChainInfoBalanceEntity is
     * produced for the wallet.
     */
    interface GetChainInfoWithBiggestBalanceUseCase {
        operator fun invoke(
            walletAddress: String,
            requestMeta: RequestMeta,
        ): ChainInfoBalanceEntity?
    }

    /**
     * The search takes the caller's balances as well as the query text, and it emits results as a
     * Flowable of lists rather than a single answer.
     */
    interface SearchChainUseCase {
        operator fun invoke(
            query: String,
            balances: List<ChainBalanceEntity>
        ): Flowable<List<ChainInfoAddedData>>
    }

    /**
     * Two overloads take either one chain code with its pin state or a batch of code-to-state
     * pairs; kotlin.Pair is imported explicitly for the batch form.
     */
    interface TogglePinStateForListUseCase {
        operator fun invoke(chainCode: ChainCode, state: Boolean)
        operator fun invoke(state: List<Pair<ChainCode, Boolean>>)
    }

    /**
     * The wallet address is nullable here, unlike most other use cases in this provider.
     */
    interface ObserveAllChainsUseCase {
        operator fun invoke(walletAddress: String?): Flowable<List<ChainInfoBalanceEntity>>
    }

    interface GetChainsByFilterUseCase {

        /**
         * Synchronous: the matching chains come back as a plain List, not a stream.
         */
        operator fun invoke(chainFilter: ChainFilter): List<ChainInfo>
    }

    interface IsChainAvailableUseCase {

        operator fun invoke(chainInfo: ChainInfo): Observable<Boolean>
    }

    /**
     * The Optional wraps the balance so a chain with no balance entry yields an empty value
     * instead of an error.
     */
    interface FetchChainBalanceUseCase {

        operator fun invoke(
            walletAddress: String,
            chain: ChainInfo,
            meta: RequestMeta
        ): Single<Optional<ChainBalanceEntity>>
    }

    interface GetLastUsedChainForTransactingUseCase {

        /**
         * Returns null when no chain was stored for this wallet and exchange mode.
         */
        operator fun invoke(walletAddress: String, exchangeMode: String): ChainInfo?
    }

    /**
     * Pairs with the getter above: both are keyed by wallet address and an exchange mode string,
     * but this one stores only a ChainCode while the getter returns a full ChainInfo.
     */
    interface SetLastUsedChainForTransactingUseCase {

        operator fun invoke(walletAddress: String, exchangeMode: String, chainCode: ChainCode)
    }

    interface GetChainCountByNamespace {

        operator fun invoke(chainNamespace: ChainNamespace): Long
    }
}
