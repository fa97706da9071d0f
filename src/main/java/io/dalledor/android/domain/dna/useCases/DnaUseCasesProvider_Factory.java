/*
 * Creates DnaUseCasesProvider objects whose two use cases, register-wallet recording and XP-perk
 * claiming, arrive as lazy handles rather than resolved objects. get() wraps each stored provider
 * with DoubleCheck.lazy and passes both to newInstance, so neither use case is built when the
 * DnaUseCasesProvider is created.
 */
package io.dalledor.android.domain.dna.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnaUseCasesProvider_Factory implements Factory<DnaUseCasesProvider> {
  private final Provider<DnaUseCasesProvider.RecordRegisterWalletsUseCase> _recordRegisterWalletsUseCaseProvider;

  private final Provider<DnaUseCasesProvider.ClaimXpPerksUseCase> _claimXpPerksUseCaseProvider;

  public DnaUseCasesProvider_Factory(
      Provider<DnaUseCasesProvider.RecordRegisterWalletsUseCase> _recordRegisterWalletsUseCaseProvider,
      Provider<DnaUseCasesProvider.ClaimXpPerksUseCase> _claimXpPerksUseCaseProvider) {
    this._recordRegisterWalletsUseCaseProvider = _recordRegisterWalletsUseCaseProvider;
    this._claimXpPerksUseCaseProvider = _claimXpPerksUseCaseProvider;
  }

  @Override
  public DnaUseCasesProvider get() {
    // DoubleCheck.lazy puts off the first provider call until Lazy.get() is invoked, then caches
    // that result, so each DnaUseCasesProvider sees one stable instance per use case; every call
    // here makes a new pair of Lazy wrappers.
    return newInstance(DoubleCheck.lazy(_recordRegisterWalletsUseCaseProvider), DoubleCheck.lazy(_claimXpPerksUseCaseProvider));
  }

  public static DnaUseCasesProvider_Factory create(
      Provider<DnaUseCasesProvider.RecordRegisterWalletsUseCase> _recordRegisterWalletsUseCaseProvider,
      Provider<DnaUseCasesProvider.ClaimXpPerksUseCase> _claimXpPerksUseCaseProvider) {
    return new DnaUseCasesProvider_Factory(_recordRegisterWalletsUseCaseProvider, _claimXpPerksUseCaseProvider);
  }

  public static DnaUseCasesProvider newInstance(
      Lazy<DnaUseCasesProvider.RecordRegisterWalletsUseCase> _recordRegisterWalletsUseCase,
      Lazy<DnaUseCasesProvider.ClaimXpPerksUseCase> _claimXpPerksUseCase) {
    return new DnaUseCasesProvider(_recordRegisterWalletsUseCase, _claimXpPerksUseCase);
  }
}
