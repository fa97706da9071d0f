/*
 * Binds ZpiRepositoryImpl as the single application-scoped ZpiRepository and pulls in the module
 * that supplies the Zpi client, builder and service.
 */
package io.dalledor.android.data.zpi.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.android.data.zpi.repository.ZpiRepositoryImpl

@Module(includes = [ZpiApiServiceBindingModule::class])
abstract class ZpiDataBindingModule {

    @PerApplication
    @Binds
    internal abstract fun bindZpiRepository(repository: ZpiRepositoryImpl): ZpiRepository
}
