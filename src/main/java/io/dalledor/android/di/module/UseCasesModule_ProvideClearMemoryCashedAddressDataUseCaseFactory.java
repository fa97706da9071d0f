/*
 * Supplies a ClearMemoryCashedAddressDataUseCase by passing an AccountRepository, an
 * AddressNftPositionRepository and a MemoryCashedAddressesBuffer to
 * UseCasesModule.provideClearMemoryCashedAddressDataUseCase. The constructor or create() stores
 * the module and three providers. Each get() pulls one value from each provider and hands them to
 * the static provide method, which calls the module and rejects a null result. Nothing is cached
 * here, so every get() asks all three providers and the module again.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.AddressNftPositionRepository;
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideClearMemoryCashedAddressDataUseCaseFactory implements Factory<ClearMemoryCashedAddressDataUseCase> {
  // The module whose method builds the use case; the factory keeps it for its whole life and never
  // replaces it.
  private final UseCasesModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider;

  // Asked last on each get(), because Java evaluates the call's arguments left to right.
  private final Provider<MemoryCashedAddressesBuffer> memoryCashedAddressesBufferProvider;

  public UseCasesModule_ProvideClearMemoryCashedAddressDataUseCaseFactory(UseCasesModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<MemoryCashedAddressesBuffer> memoryCashedAddressesBufferProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.addressNftPositionRepositoryProvider = addressNftPositionRepositoryProvider;
    this.memoryCashedAddressesBufferProvider = memoryCashedAddressesBufferProvider;
  }

  @Override
  public ClearMemoryCashedAddressDataUseCase get() {
    // The three dependencies are resolved on every call, so whether the use case shares them with
    // other objects depends only on how those providers are bound.
    return provideClearMemoryCashedAddressDataUseCase(module, accountRepositoryProvider.get(), addressNftPositionRepositoryProvider.get(), memoryCashedAddressesBufferProvider.get());
  }

  // Static equivalent of the constructor; it takes the same four arguments in the same order.
  public static UseCasesModule_ProvideClearMemoryCashedAddressDataUseCaseFactory create(
      UseCasesModule module, Provider<AccountRepository> accountRepositoryProvider,
      Provider<AddressNftPositionRepository> addressNftPositionRepositoryProvider,
      Provider<MemoryCashedAddressesBuffer> memoryCashedAddressesBufferProvider) {
    return new UseCasesModule_ProvideClearMemoryCashedAddressDataUseCaseFactory(module, accountRepositoryProvider, addressNftPositionRepositoryProvider, memoryCashedAddressesBufferProvider);
  }

  public static ClearMemoryCashedAddressDataUseCase provideClearMemoryCashedAddressDataUseCase(
      UseCasesModule instance, AccountRepository accountRepository,
      AddressNftPositionRepository addressNftPositionRepository,
      MemoryCashedAddressesBuffer memoryCashedAddressesBuffer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideClearMemoryCashedAddressDataUseCase(accountRepository, addressNftPositionRepository, memoryCashedAddressesBuffer));
  }
}
