/*
 * Binds the ramping repository and the ramping-data use case to their implementations. Through
 * includes, it also brings in the signature API service and the URL-composing bindings, so
 * installing this module installs all three.
 */
package io.dalledor.android.domain.ramping.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.ramping.repository.RampingRepository
import io.dalledor.android.domain.ramping.repository.RampingRepositoryImpl
import io.dalledor.android.domain.ramping.useCases.GetRampingDataUseCaseImpl
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider

@Module(includes = [SignatureApiServiceModule::class, ComposeUrlBindingModule::class])
internal abstract class RampingDomainBindingModule {

    @PerApplication
    @Binds
    internal abstract fun bindRampingRepository(repository: RampingRepositoryImpl): RampingRepository

    @Binds
    internal abstract fun bindGetRampDataUseCase(useCase: GetRampingDataUseCaseImpl): RampingUseCasesProvider.GetRampingDataUseCase
}
