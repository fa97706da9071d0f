/*
 * Groups four browser-session use cases behind one injectable object built from the constructor's
 * dependencies. Each use case is created on its first property read through Kotlin's lazy
 * delegate, which is synchronized by default, so each holder builds at most one instance per use
 * case and reuses it. The create and kill use cases receive the same multi-tab repository
 * instance.
 */
package io.dalledor.android.domain.browser.multitab.usecase

import io.dalledor.android.browser.engine.SystemEngine
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.sessions.CreateSessionUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.sessions.GetDefaultChainIdForDappUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.sessions.KillSessionUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.sessions.SetDefaultChainIdForDappUseCaseImpl
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.GetEvmBestPublicRpcsUseCase
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppDispatchers

import javax.inject.Inject

/**
 * The constructor parameters are not stored as properties; only the lazy initializers below
 * capture them.
 */
class BrowserSessionUseCases @Inject constructor(
    browserMultiTabRepository: BrowserMultiTabRepository,
    browserRepository: BrowserRepository,
    getChainInfoUseCase: GetChainInfoUseCase,
    getEvmBestPublicRpcsUseCase: GetEvmBestPublicRpcsUseCase,
    systemEngine: SystemEngine,
    appDispatchers: AppDispatchers,
    getChainInfoWithBiggestBalanceUseCase: dagger.Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase>
) {
    /**
     * Only this use case receives the system engine, the chain info lookup and the best public RPC
     * lookup.
     */
    val createSessionUseCase: CreateSessionUseCase by lazy {
        CreateSessionUseCaseImpl(
            repository = browserMultiTabRepository,
            systemEngine = systemEngine,
            browserRepository = browserRepository,
            getChainInfoUseCase = getChainInfoUseCase,
            getEvmBestPublicRpcsUseCase = getEvmBestPublicRpcsUseCase
        )
    }
    /**
     * Receives the app dispatchers, and its invoke is the only suspending one here, so callers
     * need a coroutine.
     */
    val killSessionUseCase: KillSessionUseCase by lazy {
        KillSessionUseCaseImpl(
            repository = browserMultiTabRepository,
            appDispatchers = appDispatchers
        )
    }
    val getDefaultChainIdForDappUseCase: GetDefaultChainIdForDappUseCase by lazy {
        // The dagger.Lazy wrapper is passed on without calling get, so building this holder or
        // this use case does not build the balance use case.
        GetDefaultChainIdForDappUseCaseImpl(getChainInfoWithBiggestBalanceUseCase)
    }
    val setDefaultChainIdForDappUseCase: SetDefaultChainIdForDappUseCase by lazy {
        // Built with none of this holder's dependencies.
        SetDefaultChainIdForDappUseCaseImpl()
    }

    interface KillSessionUseCase {
        suspend operator fun invoke(tabId: String, saveState: Boolean)
    }

    interface CreateSessionUseCase {
        operator fun invoke(tabId: String)
    }

    interface GetDefaultChainIdForDappUseCase {
        /**
         * Returns a non-null ChainCode, so implementations must produce a chain for every domain
         * and address pair.
         */
        operator fun invoke(domain: String, defaultAddress: String): ChainCode
    }

    interface SetDefaultChainIdForDappUseCase {
        operator fun invoke(domain: String, chainCode: ChainCode)
    }
}
