/*
 * Supplies the Dagger bindings for the NFT widget: a state storage object kept for the life of the
 * component, a presenter built on that storage and on the widget's interactor and intent helpers,
 * and an update use case built from the application context. Only the storage is scoped, so every
 * presenter this module creates works on the same stored state.
 */
package io.dalledor.android.feature.android.widgets.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetPresenter
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetStateStorage
import io.dalledor.android.feature.android.widgets.nftwidget.UpdateNFTWidgetUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideNFTWidgetConfigurationIntentUseCase
import io.dalledor.utils.AppDispatchers

@Module
class NFTWidgetModule {

    @Provides
    @PerApplication
    @JvmName("provideNFTWidgetStateStorage\$feature_android_widgets_prodRelease")
    internal fun provideNFTWidgetStateStorage(): NFTWidgetStateStorage {
        return NFTWidgetStateStorage()
    }

    @Provides
    @JvmName("provideNFTWidgetPresenter\$feature_android_widgets_prodRelease")
    internal fun provideNFTWidgetPresenter(
        dispatchers: AppDispatchers,
        widgetNFTInteractor: WidgetNFTInteractor,
        storage: NFTWidgetStateStorage,
        provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase,
        provideNFTWidgetConfigurationIntentUseCase: ProvideNFTWidgetConfigurationIntentUseCase,
    ): NFTWidgetPresenter {
        return NFTWidgetPresenter(
            dispatchers,
            widgetNFTInteractor,
            storage,
            provideEntryPointActivityIntentUseCase,
            provideNFTWidgetConfigurationIntentUseCase,
        )
    }

    /**
     * Not scoped, so each injection gets a new implementation holding the application context.
     */
    @Provides
    fun provideUpdateNftWidgetUseCase(
        @ApplicationContext context: Context
    ): UpdateNFTWidgetUseCase {
        return UpdateNFTWidgetUseCaseImpl(context)
    }
}
