/*
 * Wires the paymaster feature for Dagger. Each @Binds maps an interface that callers inject to its
 * Impl class, so each Impl class must be injectable in its own right. Including the api module
 * means any component that installs this module also gets PaymasterApiService.
 */
package io.dalledor.android.domain.paymaster.trx.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.paymaster.trx.repository.PaymasterTrxRepository
import io.dalledor.android.domain.paymaster.trx.repository.PaymasterTrxRepositoryImpl
import io.dalledor.android.domain.paymaster.trx.useCases.GetPaymasterParamsUseCaseImpl
import io.dalledor.android.domain.paymaster.trx.useCases.IsEligiblePaymasterTrxUseCaseImpl
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider
import io.dalledor.android.domain.paymaster.trx.useCases.PreparePaymasterTransactionImplUseCaseImpl

/**
 * Binds the paymaster use cases of PaymasterTrxUseCasesProvider and their repository; the api
 * comes from PaymasterApiBindingModule.
 */
@Module(includes = [PaymasterApiBindingModule::class])
internal abstract class PaymasterTrxUseCasesBindingModule {

    /**
     * Callers that inject IsEligiblePaymasterTrxUseCase receive IsEligiblePaymasterTrxUseCaseImpl.
     * No scope is set here, so the instance is shared only if the Impl class itself is scoped.
     */
    @Binds
    internal abstract fun bindIsEligiblePaymasterTrxUseCase(
        useCase: IsEligiblePaymasterTrxUseCaseImpl
    ): PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase

    @Binds
    internal abstract fun bindGetPaymasterParamsUseCase(
        useCase: GetPaymasterParamsUseCaseImpl
    ): PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase

    /**
     * The Impl name is PreparePaymasterTransactionImplUseCaseImpl as it stands. The interface it
     * serves is PreparePaymasterTransactionUseCase.
     */
    @Binds
    internal abstract fun bindPreparePaymasterTransactionUseCase(
        useCase: PreparePaymasterTransactionImplUseCaseImpl
    ): PaymasterTrxUseCasesProvider.PreparePaymasterTransactionUseCase

    /**
     * Anything that injects PaymasterTrxRepository receives PaymasterTrxRepositoryImpl.
     */
    @Binds
    internal abstract fun bindPaymasterTrxRepository(impl: PaymasterTrxRepositoryImpl): PaymasterTrxRepository
}
