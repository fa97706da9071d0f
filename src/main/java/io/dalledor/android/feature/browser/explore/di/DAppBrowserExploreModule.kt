/*
 * Supplies the browser explore screen's interactors and chain-info storage to the fragment
 * subcomponent installed by BrowserExploreBindingModule. Each provider is static, through the
 * companion object, and marked @PerFragment, so one instance of each is shared for the lifetime of
 * a fragment's subcomponent. Dagger resolves the repository parameters from bindings outside this
 * module.
 */
package io.dalledor.android.feature.browser.explore.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.browser.BrowserAccountInteractor
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.BrowserExploreInteractor
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.domain.browser.multitab.DappAndSelectedChainInfoStorage
import io.dalledor.android.domain.chains.repository.ChainsRepository

@Module
abstract class DAppBrowserExploreModule {

    @Module
    companion object {

        @Provides
        @PerFragment
        @JvmName("provideExploreInteractor\$feature_browser_explore_prodRelease")
        internal fun provideExploreInteractor(
            browserHistoryRepository: BrowserHistoryRepository,
            browserRepository: BrowserRepository,
            chainsRepository: ChainsRepository,
        ) = BrowserExploreInteractor(
            browserHistoryRepository,
            browserRepository
        )

        @Provides
        @PerFragment
        @JvmName("provideBrowserBookmarkInteractor\$feature_browser_explore_prodRelease")
        internal fun provideBrowserBookmarkInteractor(
            browserBookmarkRepository: BrowserBookmarkRepository
        ) =
            BrowserBookmarkInteractor(browserBookmarkRepository)

        @Provides
        @PerFragment
        @JvmName("provideAccountInteractor\$feature_browser_explore_prodRelease")
        internal fun provideAccountInteractor(
            accountRepository: AccountRepository
        ) = BrowserAccountInteractor(accountRepository)


        /**
         * Returns the DappAndSelectedChainInfoStorage object itself, referenced by name rather
         * than constructed, so every fragment scope receives that same single instance.
         */
        @Provides
        @PerFragment
        @JvmName("provideDappAndSelectedChainInfoStorage\$feature_browser_explore_prodRelease")
        internal fun provideDappAndSelectedChainInfoStorage() = DappAndSelectedChainInfoStorage
    }
}
