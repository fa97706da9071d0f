/*
 * Provides the mints-for-you widget presenter and the state storage it is given. The storage is
 * @PerApplication while the presenter is unscoped. Every new presenter therefore receives the same
 * storage instance, and state held there outlives any one presenter.
 */
package io.dalledor.android.feature.android.widgets.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouStateStorage
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouWidgetPresenter
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.utils.AppDispatchers

@Module
internal class MintsForYouWidgetModule {

    /**
     * Scoped so that one MintsForYouStateStorage exists per component, created with no
     * dependencies.
     */
    @Provides
    @PerApplication
    @JvmName("provideMintsForYouStateStorage\$feature_android_widgets_prodRelease")
    internal fun provideMintsForYouStateStorage() = MintsForYouStateStorage()

    /**
     * Unscoped, so each injection builds a fresh presenter. It is wired to the shared storage, the
     * accounts and explore use cases, and connectivity.
     */
    @Provides
    @JvmName("provideMintsForYouWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideMintsForYouWidgetPresenter(
        dispatchers: AppDispatchers,
        getDalledorOrConnectedAccountsUseCase: AccountsUseCases.GetDalledorOrConnectedAccountsUseCase,
        getExploreSectionsUseCase: GetExploreSectionsUseCase,
        mintsForYouWidgetStorage: MintsForYouStateStorage,
        provider: NetworkConnectivityProvider,
        provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
    ) = MintsForYouWidgetPresenter(
        dispatchers,
        getDalledorOrConnectedAccountsUseCase,
        getExploreSectionsUseCase,
        mintsForYouWidgetStorage,
        provider,
        provideEntryPointActivityIntentUseCase
    )
}
