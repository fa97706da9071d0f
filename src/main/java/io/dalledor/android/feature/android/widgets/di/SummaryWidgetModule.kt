/*
 * Wires the summary widgets: a preferences DataStore that takes over an older SharedPreferences
 * file, a typed wrapper around it, a shared UI state storage, two summary presenters and the small
 * use cases they rely on. Both presenters are application-scoped and receive the same wrapper and
 * the same state storage, so what one writes the other reads. The DataStore is reached only
 * through its named qualifier, and the wrapper provider asks for it under that same name. The use
 * cases are unscoped and are created anew on each injection.
 */
package io.dalledor.android.feature.android.widgets.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore
import io.dalledor.android.feature.android.widgets.presenters.DetailedSummaryWidgetPresenter
import io.dalledor.android.feature.android.widgets.presenters.SimplifiedSummaryWidgetPresenter
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.usecase.AccountAddressSelectedForSummaryWidgetUseCase
import io.dalledor.android.feature.android.widgets.usecase.AccountAddressSelectedForSummaryWidgetUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCase
import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.MakeAssetPositionUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.UpdateSummaryWidgetUseCase
import io.dalledor.android.feature.android.widgets.usecase.UpdateSummaryWidgetUseCaseImpl
import javax.inject.Named

/**
 * Used twice below, as the name of the legacy SharedPreferences file to migrate from and as the
 * name of the new DataStore file. Changing it would leave previously saved widget settings unread.
 */
private const val SUMMARY_WIDGET_PREFS = "SUMMARY_WIDGET_PREFS"

@Module
class SummaryWidgetModule {

    @Provides
    @PerApplication
    @Named("WIDGET_DATA_STORE")
    @JvmName("provideWidgetDataStore\$feature_android_widgets_prodRelease")
    internal fun provideWidgetDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {

        return PreferenceDataStoreFactory.create(
            migrations = listOf(
                SharedPreferencesMigration({
                    // The migration opens this file lazily on the first DataStore access, copies
                    // its keys into the new store (all keys by default) and then removes the
                    // migrated entries from the old file.
                    context.getSharedPreferences(
                        SUMMARY_WIDGET_PREFS,
                        Context.MODE_PRIVATE
                    )
                }),
            ),
            produceFile = {
                context.preferencesDataStoreFile(
                    SUMMARY_WIDGET_PREFS
                )
            },
        )
    }

    @Provides
    @PerApplication
    @JvmName("provideSummaryWidgetPreferencesDataStore\$feature_android_widgets_prodRelease")
    internal fun provideSummaryWidgetPreferencesDataStore(
        @Named("WIDGET_DATA_STORE") dataStore: DataStore<Preferences>,
    ): SummaryWidgetPreferencesDataStore {
        // Receives the DataStore through the same @Named string as above; if the two strings
        // differ, Dagger has no binding for the parameter.
        return SummaryWidgetPreferencesDataStore(dataStore)
    }

    /**
     * Unscoped like the other use cases here, so each injection builds a new implementation around
     * the application context.
     */
    @Provides
    @JvmName("provideUpdateSummaryWidgetUseCase\$feature_android_widgets_prodRelease")
    internal fun provideUpdateSummaryWidgetUseCase(
        @ApplicationContext context: Context
    ): UpdateSummaryWidgetUseCase {
        return UpdateSummaryWidgetUseCaseImpl(context)
    }

    /**
     * One storage instance per component, shared by both summary presenters and by the top prices
     * presenter.
     */
    @Provides
    @PerApplication
    @JvmName("provideSummaryWidgetUIStateStorage\$feature_android_widgets_prodRelease")
    internal fun provideSummaryWidgetUIStateStorage(): SummaryWidgetUIStateStorage {
        return SummaryWidgetUIStateStorage()
    }

    @Provides
    @JvmName("provideAccountAddressSelectedForSummaryWidgetUseCase\$feature_android_widgets_prodRelease")
    internal fun provideAccountAddressSelectedForSummaryWidgetUseCase(
        @ApplicationContext context: Context
    ): AccountAddressSelectedForSummaryWidgetUseCase {
        return AccountAddressSelectedForSummaryWidgetUseCaseImpl(context)
    }

    @Provides
    @JvmName("provideConfigureWidgetChartUseCase\$feature_android_widgets_prodRelease")
    internal fun provideConfigureWidgetChartUseCase(): ConfigureWidgetChartUseCase {
        return ConfigureWidgetChartUseCaseImpl()
    }


    @Provides
    @JvmName("provideSummaryWidgetConfigurationUseCase\$feature_android_widgets_prodRelease")
    internal fun provideSummaryWidgetConfigurationUseCase():
            ProvideSummaryWidgetConfigurationIntentUseCase {
        return ProvideSummaryWidgetConfigurationIntentUseCaseImpl()
    }

    /**
     * The named parameters select widget-specific bindings of the socket service, tokens
     * interactor and resource manager rather than unqualified ones. Because it is scoped, every
     * injection point receives the same presenter and its in-memory state.
     */
    @Provides
    @PerApplication
    @JvmName("provideDetailedSummaryWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideDetailedSummaryWidgetPresenter(
        @Named("WIDGET_ADDRESS_SOCKET_CLIENT")
        socketConnectivityService: SocketConnectivityService,
        @Named("WIDGET_TOKENS_INTERACTOR")
        tokensInteractor: TokensInteractor,
        provider: NetworkConnectivityProvider,
        prefs: SummaryWidgetPreferencesDataStore,
        storage: SummaryWidgetUIStateStorage,
        @Named("WIDGET_RESOURCE_MANAGER")
        resourceManager: ResourceManager,
        makeAssetPositionUseCase: MakeAssetPositionUseCase
    ): DetailedSummaryWidgetPresenter {
        // Arguments are positional and follow the presenter constructor's order, which differs
        // from the parameter order above. Keep them aligned if either signature changes.
        return DetailedSummaryWidgetPresenter(
            provider,
            tokensInteractor,
            socketConnectivityService,
            prefs,
            storage,
            resourceManager,
            makeAssetPositionUseCase
        )
    }

    /**
     * Takes the same inputs as the detailed presenter except the asset position use case, and
     * shares that presenter's preferences wrapper and state storage instance.
     */
    @Provides
    @PerApplication
    @JvmName("provideSimplifiedSummaryWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideSimplifiedSummaryWidgetPresenter(
        @Named("WIDGET_ADDRESS_SOCKET_CLIENT")
        socketConnectivityService: SocketConnectivityService,
        @Named("WIDGET_TOKENS_INTERACTOR")
        tokensInteractor: TokensInteractor,
        provider: NetworkConnectivityProvider,
        prefs: SummaryWidgetPreferencesDataStore,
        storage: SummaryWidgetUIStateStorage,
        @Named("WIDGET_RESOURCE_MANAGER")
        resourceManager: ResourceManager,
    ): SimplifiedSummaryWidgetPresenter {
        // Here the tokens interactor comes first and the connectivity provider third, unlike the
        // detailed presenter's call.
        return SimplifiedSummaryWidgetPresenter(
            tokensInteractor,
            socketConnectivityService,
            provider,
            prefs,
            storage,
            resourceManager
        )
    }

}
