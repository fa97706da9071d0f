/*
 * Abstract Dagger module with one @Binds method, so injecting SyncNFTsWidgetsUseCase yields the
 * Dagger-built SyncNFTsWidgetsUseCaseImpl.
 */
package io.dalledor.android.core.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.widgets.SyncNFTsWidgetsUseCase
import io.dalledor.android.core.widgets.SyncNFTsWidgetsUseCaseImpl

@Module
abstract class WidgetDomainBindingModule {

    @Binds
    internal abstract fun bindSyncNFTWidgetUseCase(useCase: SyncNFTsWidgetsUseCaseImpl): SyncNFTsWidgetsUseCase
}
